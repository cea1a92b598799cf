@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 绑定到 GenComponentsBVideoBVideo 对应方法的函数引用，基于 FunctionReferenceImpl 实现
 */
internal class ApplyH5InlineVideoAttributesRef(_this: Any) : FunctionReferenceImpl(0, _this, GenComponentsBVideoBVideo::class.java, "gen_applyH5InlineVideoAttributes_fn", "gen_applyH5InlineVideoAttributes_fn()V", 0), Function0<Unit> {

    /**
     * Arity 0 and descriptor "()V" given to the superclass must stay in step with this no-argument
     * override.
     */
    override fun invoke(): Unit {
        (this.receiver as GenComponentsBVideoBVideo).gen_applyH5InlineVideoAttributes_fn()
    }
}
