/*
 * Options for a mute request: muted is marked JsonNotNull and defaults to false, while each
 * callback defaults to null.
 */
package uts.sdk.modules.hansDlna

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class DlnaSetMuteOptions(
  @JsonNotNull
  open var muted: Boolean = false,
  open var success: ((res: UTSJSONObject) -> Unit)? = null,
  open var fail: ((err: DlnaFail) -> Unit)? = null,
  open var complete: ((res: Any?) -> Unit)? = null
) : UTSObject()
