/*
 * Turns gen_onCenterPlayClick_fn into a no-argument callback. Invoke casts the bound receiver to
 * GenComponentsBVideoBVideo, and throws ClassCastException for any other type.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenComponentsBVideoBVideoOnCenterPlayClick(target: Any?) : FunctionReferenceImpl(0, target, GenComponentsBVideoBVideo::class.java, "gen_onCenterPlayClick_fn", "gen_onCenterPlayClick_fn()V", 0), () -> Unit {
	override fun invoke() {
		return (this.receiver as GenComponentsBVideoBVideo).gen_onCenterPlayClick_fn()
	}
}
