/*
 * Turns gen_presentVipPaywallOverlay_fn into a () -> Unit value: invoke casts the owner passed at
 * construction to GenComponentsBVideoBVideo and calls it.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenComponentsBVideoBVideoPresentVipPaywallOverlay(owner: Any?) :
  FunctionReferenceImpl(0, owner, GenComponentsBVideoBVideo::class.java, "gen_presentVipPaywallOverlay_fn", "gen_presentVipPaywallOverlay_fn()V", 0),
  () -> Unit {
  override fun invoke() {
    (receiver as GenComponentsBVideoBVideo).gen_presentVipPaywallOverlay_fn()
  }
}
