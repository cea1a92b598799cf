@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 绑定到 GenComponentsBVideoBVideo 对应方法的函数引用，基于 FunctionReferenceImpl 实现
 */
internal class ApplyMediaDurationRef(_this: Any) : FunctionReferenceImpl(1, _this, GenComponentsBVideoBVideo::class.java, "gen_applyMediaDuration_fn", "gen_applyMediaDuration_fn(Ljava/lang/Object;)V", 0), Function1<Any?, Unit> {

    /**
     * Same nullable Any contract as the current-time reference, and null reaches
     * gen_applyMediaDuration_fn without any check.
     */
    override fun invoke(value: Any?): Unit {
        (this.receiver as GenComponentsBVideoBVideo).gen_applyMediaDuration_fn(value)
    }
}
