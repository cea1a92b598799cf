@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 绑定到 GenComponentsBVideoBVideo 对应方法的函数引用，基于 FunctionReferenceImpl 实现
 */
internal class ClearStallRefreshTimerRef(_this: Any) : FunctionReferenceImpl(0, _this, GenComponentsBVideoBVideo::class.java, "gen_clearStallRefreshTimer_fn", "gen_clearStallRefreshTimer_fn()V", 0), Function0<Unit> {

    /**
     * Exceptions from gen_clearStallRefreshTimer_fn are not caught here and reach the caller.
     */
    override fun invoke(): Unit {
        (this.receiver as GenComponentsBVideoBVideo).gen_clearStallRefreshTimer_fn()
    }
}
