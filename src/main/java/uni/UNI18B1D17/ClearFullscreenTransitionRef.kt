@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 绑定到 GenComponentsBVideoBVideo 对应方法的函数引用，基于 FunctionReferenceImpl 实现
 */
internal class ClearFullscreenTransitionRef(_this: Any) : FunctionReferenceImpl(0, _this, GenComponentsBVideoBVideo::class.java, "gen_clearFullscreenTransition_fn", "gen_clearFullscreenTransition_fn()V", 0), Function0<Unit> {

    /**
     * Uses the same zero-argument pattern, and the cast is the only failure point this wrapper
     * adds.
     */
    override fun invoke(): Unit {
        (this.receiver as GenComponentsBVideoBVideo).gen_clearFullscreenTransition_fn()
    }
}
