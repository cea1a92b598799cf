@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 绑定到 GenComponentsBVideoBVideo 对应方法的函数引用，基于 FunctionReferenceImpl 实现
 */
internal class ApplyMediaCurrentTimeRef(_this: Any) : FunctionReferenceImpl(1, _this, GenComponentsBVideoBVideo::class.java, "gen_applyMediaCurrentTime_fn", "gen_applyMediaCurrentTime_fn(Ljava/lang/Object;)V", 0), Function1<Any?, Unit> {

    /**
     * value is nullable Any, written as java.lang.Object in the descriptor, and null is forwarded
     * unchanged.
     */
    override fun invoke(value: Any?): Unit {
        (this.receiver as GenComponentsBVideoBVideo).gen_applyMediaCurrentTime_fn(value)
    }
}
