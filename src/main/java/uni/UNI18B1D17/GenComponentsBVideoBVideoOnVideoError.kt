package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl
import uts.sdk.modules.DCloudUniVideo.UniVideoErrorEvent

/**
 * Adapts gen_onVideoError_fn to a (UniVideoErrorEvent) -> Unit, so only that event type reaches
 * the receiver. The signature string given to the superclass names the same parameter type that
 * invoke takes.
 */
internal class GenComponentsBVideoBVideoOnVideoError(target: Any?) : FunctionReferenceImpl(1, target, GenComponentsBVideoBVideo::class.java, "gen_onVideoError_fn", "gen_onVideoError_fn(Luts/sdk/modules/DCloudUniVideo/UniVideoErrorEvent;)V", 0), (UniVideoErrorEvent) -> Unit {
	override fun invoke(event: UniVideoErrorEvent) {
		return (this.receiver as GenComponentsBVideoBVideo).gen_onVideoError_fn(event)
	}
}
