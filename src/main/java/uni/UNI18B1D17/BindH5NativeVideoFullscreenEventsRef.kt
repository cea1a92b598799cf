@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 绑定到 GenComponentsBVideoBVideo 对应方法的函数引用，基于 FunctionReferenceImpl 实现
 */
internal class BindH5NativeVideoFullscreenEventsRef(_this: Any) : FunctionReferenceImpl(0, _this, GenComponentsBVideoBVideo::class.java, "gen_bindH5NativeVideoFullscreenEvents_fn", "gen_bindH5NativeVideoFullscreenEvents_fn()V", 0), Function0<Unit> {

    /**
     * The descriptor string must spell the method name exactly as it is passed in the name
     * argument.
     */
    override fun invoke(): Unit {
        (this.receiver as GenComponentsBVideoBVideo).gen_bindH5NativeVideoFullscreenEvents_fn()
    }
}
