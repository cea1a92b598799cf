/*
 * Optional callbacks for a receiver-status query: success gets a DlnaReceiverStatus, fail gets a
 * DlnaFail.
 */
package uts.sdk.modules.hansDlna

import io.dcloud.uts.UTSObject

open class DlnaGetReceiverStatusOptions(
  open var success: ((res: DlnaReceiverStatus) -> Unit)? = null,
  open var fail: ((err: DlnaFail) -> Unit)? = null,
  open var complete: ((res: Any?) -> Unit)? = null
) : UTSObject()
