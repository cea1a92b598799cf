/*
 * A bound, parameterless callable reference whose invoke casts the stored receiver to
 * GenComponentsBVideoBVideo, throwing if the owner is another type, then runs
 * gen_pausePlaybackForVipLock_fn.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenComponentsBVideoBVideoPausePlaybackForVipLock(owner: Any?) :
  FunctionReferenceImpl(0, owner, GenComponentsBVideoBVideo::class.java, "gen_pausePlaybackForVipLock_fn", "gen_pausePlaybackForVipLock_fn()V", 0),
  () -> Unit {
  override fun invoke() {
    (receiver as GenComponentsBVideoBVideo).gen_pausePlaybackForVipLock_fn()
  }
}
