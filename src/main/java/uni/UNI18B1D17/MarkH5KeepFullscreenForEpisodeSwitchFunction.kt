/*
 * Exposes the receiver's gen_markH5KeepFullscreenForEpisodeSwitch_fn as a no-argument function
 * that returns Unit.
 */
package uni.UNI18B1D17

internal class MarkH5KeepFullscreenForEpisodeSwitchFunction(private val receiver: GenComponentsBVideoBVideo) : () -> Unit {
  override fun invoke() {
    return receiver.`gen_markH5KeepFullscreenForEpisodeSwitch_fn`()
  }
}
