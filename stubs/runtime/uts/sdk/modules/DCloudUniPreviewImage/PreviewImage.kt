// Stand-in for the app framework's runtime: image preview options.
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uts.UTSArray

open class PreviewImageOptions(
  open var urls: UTSArray<String>,
  open var current: Any? = null,
  open var success: ((Any?) -> Unit)? = null,
  open var fail: ((Any?) -> Unit)? = null,
  open var complete: ((Any?) -> Unit)? = null,
)
