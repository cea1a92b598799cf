/*
 * A zero-argument bound reference to gen_refreshLocalUserVipCached_fn; each invoke casts the owner
 * to GenComponentsBVideoBVideo, so an owner of another type throws ClassCastException at call
 * time.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenComponentsBVideoBVideoRefreshLocalUserVipCached(owner: Any?) :
  FunctionReferenceImpl(0, owner, GenComponentsBVideoBVideo::class.java, "gen_refreshLocalUserVipCached_fn", "gen_refreshLocalUserVipCached_fn()V", 0),
  () -> Unit {
  override fun invoke() {
    (receiver as GenComponentsBVideoBVideo).gen_refreshLocalUserVipCached_fn()
  }
}
