/*
 * Options for a volume request: volume is a JsonNotNull Number with no default, so callers must
 * supply it.
 */
package uts.sdk.modules.hansDlna

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class DlnaSetVolumeOptions(
  @JsonNotNull
  open var volume: Number,
  open var success: ((res: UTSJSONObject) -> Unit)? = null,
  open var fail: ((err: DlnaFail) -> Unit)? = null,
  open var complete: ((res: Any?) -> Unit)? = null
) : UTSObject()
