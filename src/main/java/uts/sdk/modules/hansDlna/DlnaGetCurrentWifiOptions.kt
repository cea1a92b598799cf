/*
 * Holds three optional callbacks for a current Wi-Fi query; success receives a DlnaWifiInfo.
 */
package uts.sdk.modules.hansDlna

import io.dcloud.uts.UTSObject

open class DlnaGetCurrentWifiOptions(
  open var success: ((info: DlnaWifiInfo) -> Unit)? = null,
  open var fail: ((err: DlnaFail) -> Unit)? = null,
  open var complete: ((res: Any?) -> Unit)? = null
) : UTSObject()
