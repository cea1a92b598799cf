/*
 * Wraps a GenComponentsBVideoBVideo so its gen_fullscreenchange_fn can be passed as a plain
 * function value taking a UniVideoFullScreenChangeEvent.
 */
package uni.UNI18B1D17

import uts.sdk.modules.DCloudUniVideo.UniVideoFullScreenChangeEvent

internal class FullscreenChangeFunction(private val receiver: GenComponentsBVideoBVideo) : (UniVideoFullScreenChangeEvent) -> Unit {
  override fun invoke(event: UniVideoFullScreenChangeEvent) {
    return receiver.`gen_fullscreenchange_fn`(event)
  }
}
