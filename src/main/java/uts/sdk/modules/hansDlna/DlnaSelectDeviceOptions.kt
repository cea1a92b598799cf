package uts.sdk.modules.hansDlna

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * deviceId is the id of a device found by the current discovery.
 */
open class DlnaSelectDeviceOptions(
  @JsonNotNull
  open var deviceId: String,
  open var success: ((res: DlnaDevice) -> Unit)? = null,
  open var fail: ((err: DlnaFail) -> Unit)? = null,
  open var complete: ((res: Any?) -> Unit)? = null
) : UTSObject()
