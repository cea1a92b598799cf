package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Exposes gen_onVideoWaiting_fn as a () -> Unit tied to one receiver. Every invoke is forwarded to
 * that receiver with no arguments.
 */
internal class GenComponentsBVideoBVideoOnVideoWaiting(target: Any?) : FunctionReferenceImpl(0, target, GenComponentsBVideoBVideo::class.java, "gen_onVideoWaiting_fn", "gen_onVideoWaiting_fn()V", 0), () -> Unit {
	override fun invoke() {
		return (this.receiver as GenComponentsBVideoBVideo).gen_onVideoWaiting_fn()
	}
}
