@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 绑定到 GenComponentsBVideoBVideo 对应方法的函数引用，基于 FunctionReferenceImpl 实现
 */
internal class CaptureAndroidFullscreenContentRef(_this: Any) : FunctionReferenceImpl(0, _this, GenComponentsBVideoBVideo::class.java, "gen_captureAndroidFullscreenContent_fn", "gen_captureAndroidFullscreenContent_fn()V", 0), Function0<Unit> {

    /**
     * Returns Unit, so no result reaches the caller, but exceptions from the method still
     * propagate.
     */
    override fun invoke(): Unit {
        (this.receiver as GenComponentsBVideoBVideo).gen_captureAndroidFullscreenContent_fn()
    }
}
