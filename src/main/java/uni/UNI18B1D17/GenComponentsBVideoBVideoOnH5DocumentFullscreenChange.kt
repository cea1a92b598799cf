/*
 * Holds a reference to gen_onH5DocumentFullscreenChange_fn on a given receiver. Calling invoke
 * casts that receiver, runs the method and returns Unit.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenComponentsBVideoBVideoOnH5DocumentFullscreenChange(target: Any?) : FunctionReferenceImpl(0, target, GenComponentsBVideoBVideo::class.java, "gen_onH5DocumentFullscreenChange_fn", "gen_onH5DocumentFullscreenChange_fn()V", 0), () -> Unit {
	override fun invoke() {
		return (this.receiver as GenComponentsBVideoBVideo).gen_onH5DocumentFullscreenChange_fn()
	}
}
