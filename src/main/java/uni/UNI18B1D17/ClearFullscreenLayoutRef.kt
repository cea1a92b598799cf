@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 绑定到 GenComponentsBVideoBVideo 对应方法的函数引用，基于 FunctionReferenceImpl 实现
 */
internal class ClearFullscreenLayoutRef(_this: Any) : FunctionReferenceImpl(0, _this, GenComponentsBVideoBVideo::class.java, "gen_clearFullscreenLayout_fn", "gen_clearFullscreenLayout_fn()V", 0), Function0<Unit> {

    /**
     * Any exception from gen_clearFullscreenLayout_fn propagates to the caller because none is
     * caught here.
     */
    override fun invoke(): Unit {
        (this.receiver as GenComponentsBVideoBVideo).gen_clearFullscreenLayout_fn()
    }
}
