/*
 * Optional callbacks for a stop request: success gets a UTSJSONObject, fail a DlnaFail, complete
 * any value.
 */
package uts.sdk.modules.hansDlna

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class DlnaStopOptions(
  open var success: ((res: UTSJSONObject) -> Unit)? = null,
  open var fail: ((err: DlnaFail) -> Unit)? = null,
  open var complete: ((res: Any?) -> Unit)? = null
) : UTSObject()
