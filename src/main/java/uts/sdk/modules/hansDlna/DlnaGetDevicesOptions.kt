/*
 * Optional callbacks for listing devices: success gets a DlnaGetDevicesResult, fail gets a
 * DlnaFail.
 */
package uts.sdk.modules.hansDlna

import io.dcloud.uts.UTSObject

open class DlnaGetDevicesOptions(
  open var success: ((res: DlnaGetDevicesResult) -> Unit)? = null,
  open var fail: ((err: DlnaFail) -> Unit)? = null,
  open var complete: ((res: Any?) -> Unit)? = null
) : UTSObject()
