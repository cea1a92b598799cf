@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 绑定到 GenComponentsBVideoBVideo 对应方法的函数引用，基于 FunctionReferenceImpl 实现
 */
internal class BindH5FullscreenEventsRef(_this: Any) : FunctionReferenceImpl(0, _this, GenComponentsBVideoBVideo::class.java, "gen_bindH5FullscreenEvents_fn", "gen_bindH5FullscreenEvents_fn()V", 0), Function0<Unit> {

    /**
     * The cast runs on every call, so a wrongly typed receiver fails only when invoked, not when
     * constructed.
     */
    override fun invoke(): Unit {
        (this.receiver as GenComponentsBVideoBVideo).gen_bindH5FullscreenEvents_fn()
    }
}
