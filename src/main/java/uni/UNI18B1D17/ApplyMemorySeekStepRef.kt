@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 绑定到 GenComponentsBVideoBVideo 对应方法的函数引用，基于 FunctionReferenceImpl 实现
 */
internal class ApplyMemorySeekStepRef(_this: Any) : FunctionReferenceImpl(1, _this, GenComponentsBVideoBVideo::class.java, "gen_applyMemorySeekStep_fn", "gen_applyMemorySeekStep_fn(Ljava/lang/Number;)V", 0), Function1<Number, Unit> {

    /**
     * stepSeconds is forwarded as given, with no sign or range check before the method call.
     */
    override fun invoke(stepSeconds: Number): Unit {
        (this.receiver as GenComponentsBVideoBVideo).gen_applyMemorySeekStep_fn(stepSeconds)
    }
}
