@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 绑定到 GenComponentsBVideoBVideo 对应方法的函数引用，基于 FunctionReferenceImpl 实现
 */
internal class ChangeQualityRef(_this: Any) : FunctionReferenceImpl(1, _this, GenComponentsBVideoBVideo::class.java, "gen_changeQuality_fn", "gen_changeQuality_fn(Ljava/lang/Object;)V", 0), Function1<Any, Unit> {

    /**
     * nextQuality is non-null Any here, written as java.lang.Object in the descriptor string.
     */
    override fun invoke(nextQuality: Any): Unit {
        (this.receiver as GenComponentsBVideoBVideo).gen_changeQuality_fn(nextQuality)
    }
}
