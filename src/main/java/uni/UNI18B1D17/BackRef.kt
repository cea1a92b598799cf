@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 绑定到 GenComponentsBVideoBVideo 对应方法的函数引用，基于 FunctionReferenceImpl 实现
 */
internal class BackRef(_this: Any) : FunctionReferenceImpl(0, _this, GenComponentsBVideoBVideo::class.java, "gen_back_fn", "gen_back_fn()V", 0), Function0<Unit> {

    /**
     * Holds no state of its own, and each call re-reads the bound receiver and casts it.
     */
    override fun invoke(): Unit {
        (this.receiver as GenComponentsBVideoBVideo).gen_back_fn()
    }
}
