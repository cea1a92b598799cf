// Stand-in for the app framework's runtime: video element events and the video context.
package uts.sdk.modules.DCloudUniVideo

import io.dcloud.uniapp.runtime.UniEvent

open class UniVideoTimeUpdateEventDetail(open var currentTime: Number, open var duration: Number)
open class UniVideoTimeUpdateEvent(open val detail: UniVideoTimeUpdateEventDetail) : UniEvent("timeupdate")

open class UniVideoErrorEventDetail(open var errCode: Number, open var errMsg: String, open var errSubject: String = "uni-video")
open class UniVideoErrorEvent(open val detail: UniVideoErrorEventDetail) : UniEvent("error")

open class UniVideoFullScreenChangeEventDetail(open var fullScreen: Boolean, open var direction: String = "vertical")
open class UniVideoFullScreenChangeEvent(open val detail: UniVideoFullScreenChangeEventDetail) : UniEvent("fullscreenchange")

open class RequestFullScreenOptions(open var direction: Number? = null)

/** Records every call so a test can see what the page asked the player to do. */
open class VideoContext(val id: String) {
  private fun rec(call: String) { io.dcloud.uniapp.testing.UniHost.videoCalls.add("$id:$call") }
  fun play() = rec("play")
  fun pause() = rec("pause")
  fun stop() = rec("stop")
  fun seek(position: Number) = rec("seek(" + io.dcloud.uts.jsNumberText(position) + ")")
  fun playbackRate(rate: Number) = rec("playbackRate(" + io.dcloud.uts.jsNumberText(rate) + ")")
  fun requestFullScreen(options: RequestFullScreenOptions? = null) = rec("requestFullScreen")
  fun exitFullScreen() = rec("exitFullScreen")
}
