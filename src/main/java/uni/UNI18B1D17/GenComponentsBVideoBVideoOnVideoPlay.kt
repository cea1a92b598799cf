package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Binds gen_onVideoPlay_fn as a () -> Unit. Each invoke casts the stored receiver to
 * GenComponentsBVideoBVideo and delegates to it.
 */
internal class GenComponentsBVideoBVideoOnVideoPlay(target: Any?) : FunctionReferenceImpl(0, target, GenComponentsBVideoBVideo::class.java, "gen_onVideoPlay_fn", "gen_onVideoPlay_fn()V", 0), () -> Unit {
	override fun invoke() {
		return (this.receiver as GenComponentsBVideoBVideo).gen_onVideoPlay_fn()
	}
}
