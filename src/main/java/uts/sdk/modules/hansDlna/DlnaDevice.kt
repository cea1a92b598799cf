package uts.sdk.modules.hansDlna

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * id is the USN of the renderer's search reply, and the argument of dlnaSelectDevice. The control
 * URLs are absolute, and null when the description lacks the service.
 */
open class DlnaDevice(
  @JsonNotNull
  open var id: String,
  @JsonNotNull
  open var usn: String,
  @JsonNotNull
  open var st: String,
  @JsonNotNull
  open var location: String,
  @JsonNotNull
  open var friendlyName: String,
  open var manufacturer: String? = null,
  open var modelName: String? = null,
  open var avTransportControlURL: String? = null,
  open var renderingControlURL: String? = null
) : UTSObject()
