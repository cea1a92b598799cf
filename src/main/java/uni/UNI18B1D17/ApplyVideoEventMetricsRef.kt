@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 绑定到 GenComponentsBVideoBVideo 对应方法的函数引用，基于 FunctionReferenceImpl 实现
 */
internal class ApplyVideoEventMetricsRef(_this: Any) : FunctionReferenceImpl(1, _this, GenComponentsBVideoBVideo::class.java, "gen_applyVideoEventMetrics_fn", "gen_applyVideoEventMetrics_fn(Ljava/lang/Object;)Z", 0), Function1<Any?, Boolean> {

    /**
     * The descriptor ends in Z, the JVM primitive boolean, which matches this Boolean returned
     * from the method.
     */
    override fun invoke(detail: Any?): Boolean {
        return (this.receiver as GenComponentsBVideoBVideo).gen_applyVideoEventMetrics_fn(detail)
    }
}
