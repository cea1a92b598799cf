@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 绑定到 GenComponentsBVideoBVideo 对应方法的函数引用，基于 FunctionReferenceImpl 实现
 */
internal class ClearPendingUserSeekRef(_this: Any) : FunctionReferenceImpl(0, _this, GenComponentsBVideoBVideo::class.java, "gen_clearPendingUserSeek_fn", "gen_clearPendingUserSeek_fn()V", 0), Function0<Unit> {

    /**
     * Takes no arguments and returns no result, so the call's whole effect lies in the bound
     * receiver.
     */
    override fun invoke(): Unit {
        (this.receiver as GenComponentsBVideoBVideo).gen_clearPendingUserSeek_fn()
    }
}
