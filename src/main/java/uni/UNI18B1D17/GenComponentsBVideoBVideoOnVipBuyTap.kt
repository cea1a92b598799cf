package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Turns gen_onVipBuyTap_fn into a () -> Unit. Invoke casts the bound receiver and calls the
 * method, and throws ClassCastException if the receiver has another type.
 */
internal class GenComponentsBVideoBVideoOnVipBuyTap(target: Any?) : FunctionReferenceImpl(0, target, GenComponentsBVideoBVideo::class.java, "gen_onVipBuyTap_fn", "gen_onVipBuyTap_fn()V", 0), () -> Unit {
	override fun invoke() {
		return (this.receiver as GenComponentsBVideoBVideo).gen_onVipBuyTap_fn()
	}
}
