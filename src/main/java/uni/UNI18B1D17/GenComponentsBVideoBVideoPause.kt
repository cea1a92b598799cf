/*
 * Exposes gen_pause_fn as a () -> Unit. Invoke casts the bound receiver to
 * GenComponentsBVideoBVideo and calls that method.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenComponentsBVideoBVideoPause(target: Any?) : FunctionReferenceImpl(0, target, GenComponentsBVideoBVideo::class.java, "gen_pause_fn", "gen_pause_fn()V", 0), () -> Unit {
	override fun invoke() {
		return (this.receiver as GenComponentsBVideoBVideo).gen_pause_fn()
	}
}
