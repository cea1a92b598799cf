/*
 * Exposes gen_onCastButtonClick_fn of a bound GenComponentsBVideoBVideo as a () -> Unit. Invoking
 * the value casts the stored receiver and calls that method.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenComponentsBVideoBVideoOnCastButtonClick(target: Any?) : FunctionReferenceImpl(0, target, GenComponentsBVideoBVideo::class.java, "gen_onCastButtonClick_fn", "gen_onCastButtonClick_fn()V", 0), () -> Unit {
	override fun invoke() {
		return (this.receiver as GenComponentsBVideoBVideo).gen_onCastButtonClick_fn()
	}
}
