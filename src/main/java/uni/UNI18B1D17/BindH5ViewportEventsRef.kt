@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 绑定到 GenComponentsBVideoBVideo 对应方法的函数引用，基于 FunctionReferenceImpl 实现
 */
internal class BindH5ViewportEventsRef(_this: Any) : FunctionReferenceImpl(0, _this, GenComponentsBVideoBVideo::class.java, "gen_bindH5ViewportEvents_fn", "gen_bindH5ViewportEvents_fn()V", 0), Function0<Unit> {

    /**
     * This reference takes no arguments, so the receiver passed at construction is the only input
     * to this call.
     */
    override fun invoke(): Unit {
        (this.receiver as GenComponentsBVideoBVideo).gen_bindH5ViewportEvents_fn()
    }
}
