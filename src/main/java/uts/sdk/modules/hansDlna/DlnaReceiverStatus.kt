package uts.sdk.modules.hansDlna

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * mode is "poll" or "subscribe". transportState is one of PLAYING, PAUSED_PLAYBACK, STOPPED,
 * NO_MEDIA_PRESENT, TRANSITIONING or UNKNOWN. updatedAt is the local receive time in ms.
 */
open class DlnaReceiverStatus(
  @JsonNotNull
  open var deviceId: String,
  @JsonNotNull
  open var connected: Boolean,
  @JsonNotNull
  open var mode: String,
  @JsonNotNull
  open var transportState: String,
  open var positionSec: Number? = null,
  open var durationSec: Number? = null,
  open var volume: Number? = null,
  open var muted: Boolean? = null,
  open var ended: Boolean? = null,
  @JsonNotNull
  open var updatedAt: Number
) : UTSObject()
