@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 绑定到 GenComponentsBVideoBVideo 对应方法的函数引用，基于 FunctionReferenceImpl 实现
 */
internal class BeginFullscreenTransitionRef(_this: Any) : FunctionReferenceImpl(0, _this, GenComponentsBVideoBVideo::class.java, "gen_beginFullscreenTransition_fn", "gen_beginFullscreenTransition_fn()V", 0), Function0<Unit> {

    /**
     * The superclass's first constructor argument, 0 here, must equal the number of parameters
     * invoke takes.
     */
    override fun invoke(): Unit {
        (this.receiver as GenComponentsBVideoBVideo).gen_beginFullscreenTransition_fn()
    }
}
