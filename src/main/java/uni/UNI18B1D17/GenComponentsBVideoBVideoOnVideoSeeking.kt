package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Wraps gen_onVideoSeeking_fn as a parameterless function value. Invoke forwards to the receiver
 * fixed at construction and returns Unit.
 */
internal class GenComponentsBVideoBVideoOnVideoSeeking(target: Any?) : FunctionReferenceImpl(0, target, GenComponentsBVideoBVideo::class.java, "gen_onVideoSeeking_fn", "gen_onVideoSeeking_fn()V", 0), () -> Unit {
	override fun invoke() {
		return (this.receiver as GenComponentsBVideoBVideo).gen_onVideoSeeking_fn()
	}
}
