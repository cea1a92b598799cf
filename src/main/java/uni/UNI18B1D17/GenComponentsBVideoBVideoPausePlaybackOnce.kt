/*
 * Lets gen_pausePlaybackOnce_fn be passed around as a () -> Unit value, forwarding each call to
 * the GenComponentsBVideoBVideo given as owner.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenComponentsBVideoBVideoPausePlaybackOnce(owner: Any?) :
  FunctionReferenceImpl(0, owner, GenComponentsBVideoBVideo::class.java, "gen_pausePlaybackOnce_fn", "gen_pausePlaybackOnce_fn()V", 0),
  () -> Unit {
  override fun invoke() {
    (receiver as GenComponentsBVideoBVideo).gen_pausePlaybackOnce_fn()
  }
}
