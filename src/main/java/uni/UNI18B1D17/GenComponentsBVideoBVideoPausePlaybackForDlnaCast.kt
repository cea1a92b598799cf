/*
 * Binds a GenComponentsBVideoBVideo as owner, so invoking this zero-argument function forwards
 * straight to gen_pausePlaybackForDlnaCast_fn on that receiver.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenComponentsBVideoBVideoPausePlaybackForDlnaCast(owner: Any?) :
  FunctionReferenceImpl(0, owner, GenComponentsBVideoBVideo::class.java, "gen_pausePlaybackForDlnaCast_fn", "gen_pausePlaybackForDlnaCast_fn()V", 0),
  () -> Unit {
  override fun invoke() {
    (receiver as GenComponentsBVideoBVideo).gen_pausePlaybackForDlnaCast_fn()
  }
}
