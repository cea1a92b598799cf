/*
 * A one-argument function value over a GenComponentsBVideoBVideo whose invoke passes its String
 * argument src unchanged to gen_restoreH5FullscreenAfterEpisodeSwitch_fn, and that method's
 * descriptor names a single String parameter.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenComponentsBVideoBVideoRestoreH5FullscreenAfterEpisodeSwitch(owner: Any?) :
  FunctionReferenceImpl(1, owner, GenComponentsBVideoBVideo::class.java, "gen_restoreH5FullscreenAfterEpisodeSwitch_fn", "gen_restoreH5FullscreenAfterEpisodeSwitch_fn(Ljava/lang/String;)V", 0),
  (String) -> Unit {
  override fun invoke(src: String) {
    (receiver as GenComponentsBVideoBVideo).gen_restoreH5FullscreenAfterEpisodeSwitch_fn(src)
  }
}
