package uts.sdk.modules.hansDlna

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * type is STATUS_CHANGED, PROGRESS, SEEKED, ENDED, DISCONNECTED or RECONNECTED.
 */
open class DlnaReceiverEvent(
  @JsonNotNull
  open var type: String,
  @JsonNotNull
  open var status: DlnaReceiverStatus,
  open var prevStatus: DlnaReceiverStatus? = null,
  open var message: String? = null
) : UTSObject()
