/*
 * Gives gen_onH5ViewportChange_fn a () -> Unit form. The reference keeps its receiver and forwards
 * every invoke to that one instance.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenComponentsBVideoBVideoOnH5ViewportChange(target: Any?) : FunctionReferenceImpl(0, target, GenComponentsBVideoBVideo::class.java, "gen_onH5ViewportChange_fn", "gen_onH5ViewportChange_fn()V", 0), () -> Unit {
	override fun invoke() {
		return (this.receiver as GenComponentsBVideoBVideo).gen_onH5ViewportChange_fn()
	}
}
