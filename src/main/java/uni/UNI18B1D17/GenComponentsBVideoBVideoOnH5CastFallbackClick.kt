/*
 * Presents gen_onH5CastFallbackClick_fn as a () -> Unit bound to one GenComponentsBVideoBVideo
 * instance. Each invoke is forwarded to that instance with no arguments.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenComponentsBVideoBVideoOnH5CastFallbackClick(target: Any?) : FunctionReferenceImpl(0, target, GenComponentsBVideoBVideo::class.java, "gen_onH5CastFallbackClick_fn", "gen_onH5CastFallbackClick_fn()V", 0), () -> Unit {
	override fun invoke() {
		return (this.receiver as GenComponentsBVideoBVideo).gen_onH5CastFallbackClick_fn()
	}
}
