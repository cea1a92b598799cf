@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 绑定到 GenComponentsBVideoBVideo 对应方法的函数引用，基于 FunctionReferenceImpl 实现
 */
internal class BeginUserSeekRef(_this: Any) : FunctionReferenceImpl(1, _this, GenComponentsBVideoBVideo::class.java, "gen_beginUserSeek_fn", "gen_beginUserSeek_fn(Ljava/lang/Number;)Ljava/lang/Number;", 0), Function1<Number, Number?> {

    /**
     * A null from gen_beginUserSeek_fn is returned as is, so callers must handle Number?.
     */
    override fun invoke(nextTime: Number): Number? {
        return (this.receiver as GenComponentsBVideoBVideo).gen_beginUserSeek_fn(nextTime)
    }
}
