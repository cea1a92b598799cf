package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Presents gen_onVideoPause_fn as a no-argument callback. Invoke casts the bound receiver and
 * calls the method on it.
 */
internal class GenComponentsBVideoBVideoOnVideoPause(target: Any?) : FunctionReferenceImpl(0, target, GenComponentsBVideoBVideo::class.java, "gen_onVideoPause_fn", "gen_onVideoPause_fn()V", 0), () -> Unit {
	override fun invoke() {
		return (this.receiver as GenComponentsBVideoBVideo).gen_onVideoPause_fn()
	}
}
