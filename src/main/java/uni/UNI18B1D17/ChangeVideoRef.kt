@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 绑定到 GenComponentsBVideoBVideo 对应方法的函数引用，基于 FunctionReferenceImpl 实现
 */
internal class ChangeVideoRef(_this: Any) : FunctionReferenceImpl(2, _this, GenComponentsBVideoBVideo::class.java, "gen_changeVideo_fn", "gen_changeVideo_fn(Ljava/lang/Object;Ljava/lang/Number;)V", 0), Function2<Any, Number, Unit> {

    /**
     * Arguments are forwarded in declared order, and the descriptor lists Object then Number to
     * match.
     */
    override fun invoke(videoUrl: Any, nextStartTime: Number): Unit {
        (this.receiver as GenComponentsBVideoBVideo).gen_changeVideo_fn(videoUrl, nextStartTime)
    }
}
