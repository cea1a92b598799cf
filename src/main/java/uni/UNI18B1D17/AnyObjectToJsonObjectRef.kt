@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI18B1D17

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 绑定到 GenComponentsBVideoBVideo 对应方法的函数引用，基于 FunctionReferenceImpl 实现
 */
internal class AnyObjectToJsonObjectRef(_this: Any) : FunctionReferenceImpl(1, _this, GenComponentsBVideoBVideo::class.java, "gen_anyObjectToJsonObject_fn", "gen_anyObjectToJsonObject_fn(Ljava/lang/Object;)Lio/dcloud/uts/UTSJSONObject;", 0), Function1<Any?, UTSJSONObject?> {

    /**
     * Constructor takes Any, so a receiver that is not GenComponentsBVideoBVideo fails here with
     * ClassCastException; a null result passes through.
     */
    override fun invoke(value: Any?): UTSJSONObject? {
        return (this.receiver as GenComponentsBVideoBVideo).gen_anyObjectToJsonObject_fn(value)
    }
}
