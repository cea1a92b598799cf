/*
 * Binds a reference to gen_onH5NativeVideoFullscreenEnd_fn. Invoke casts the receiver to
 * GenComponentsBVideoBVideo before the call, so a receiver of any other type fails at that cast.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenComponentsBVideoBVideoOnH5NativeVideoFullscreenEnd(target: Any?) : FunctionReferenceImpl(0, target, GenComponentsBVideoBVideo::class.java, "gen_onH5NativeVideoFullscreenEnd_fn", "gen_onH5NativeVideoFullscreenEnd_fn()V", 0), () -> Unit {
	override fun invoke() {
		return (this.receiver as GenComponentsBVideoBVideo).gen_onH5NativeVideoFullscreenEnd_fn()
	}
}
