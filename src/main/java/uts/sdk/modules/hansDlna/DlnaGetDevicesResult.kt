/*
 * Device-list payload holding the found DlnaDevice entries; devices is marked @JsonNotNull.
 */
package uts.sdk.modules.hansDlna

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class DlnaGetDevicesResult(
  @JsonNotNull
  open var devices: UTSArray<DlnaDevice>
) : UTSObject()
