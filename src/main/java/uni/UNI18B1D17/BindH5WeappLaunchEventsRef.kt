@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 绑定到 GenComponentsBVideoBVideo 对应方法的函数引用，基于 FunctionReferenceImpl 实现
 */
internal class BindH5WeappLaunchEventsRef(_this: Any) : FunctionReferenceImpl(0, _this, GenComponentsBVideoBVideo::class.java, "gen_bindH5WeappLaunchEvents_fn", "gen_bindH5WeappLaunchEvents_fn()V", 0), Function0<Unit> {

    /**
     * Always targets the single receiver bound at construction, so another instance needs its own
     * reference.
     */
    override fun invoke(): Unit {
        (this.receiver as GenComponentsBVideoBVideo).gen_bindH5WeappLaunchEvents_fn()
    }
}
