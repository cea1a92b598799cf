@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 绑定到 GenComponentsBVideoBVideo 对应方法的函数引用，基于 FunctionReferenceImpl 实现
 */
internal class ChangeRateRef(_this: Any) : FunctionReferenceImpl(1, _this, GenComponentsBVideoBVideo::class.java, "gen_changeRate_fn", "gen_changeRate_fn(Ljava/lang/String;)V", 0), Function1<String, Unit> {

    /**
     * value is a non-null String, and the descriptor's Ljava/lang/String; must match it.
     */
    override fun invoke(value: String): Unit {
        (this.receiver as GenComponentsBVideoBVideo).gen_changeRate_fn(value)
    }
}
