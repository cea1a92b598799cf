package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Wraps gen_onVipMemberTap_fn as a no-argument callback bound to a GenComponentsBVideoBVideo.
 * Invoke simply delegates to that instance.
 */
internal class GenComponentsBVideoBVideoOnVipMemberTap(target: Any?) : FunctionReferenceImpl(0, target, GenComponentsBVideoBVideo::class.java, "gen_onVipMemberTap_fn", "gen_onVipMemberTap_fn()V", 0), () -> Unit {
	override fun invoke() {
		return (this.receiver as GenComponentsBVideoBVideo).gen_onVipMemberTap_fn()
	}
}
