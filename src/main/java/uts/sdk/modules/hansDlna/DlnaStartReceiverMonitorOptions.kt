package uts.sdk.modules.hansDlna

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * intervalMs and idleIntervalMs are cast to Int by dlnaStartReceiverMonitor, so pass whole numbers.
 */
open class DlnaStartReceiverMonitorOptions(
  open var includeVolume: Boolean? = null,
  open var intervalMs: Number? = null,
  open var idleIntervalMs: Number? = null,
  open var preferSubscribe: Boolean? = null,
  open var success: ((res: UTSJSONObject) -> Unit)? = null,
  open var fail: ((err: DlnaFail) -> Unit)? = null,
  open var complete: ((res: Any?) -> Unit)? = null
) : UTSObject()
