package uts.sdk.modules.hansDlna

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * A missing title is sent as empty and a missing mimeType as video/mp4.
 */
open class DlnaMedia(
  @JsonNotNull
  open var url: String,
  open var title: String? = null,
  open var mimeType: String? = null
) : UTSObject()
