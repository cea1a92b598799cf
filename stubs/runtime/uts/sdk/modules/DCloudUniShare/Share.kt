// Stand-in for the app framework's runtime: share options.
package uts.sdk.modules.DCloudUniShare

open class ShareFail(open var errMsg: String, open var errCode: Number = -1)
open class ShareSuccess(open var errMsg: String = "share:ok")

open class ShareOptions(
  open var provider: String,
  open var type: Number? = 0,
  open var title: String? = null,
  open var scene: String? = null,
  open var summary: String? = null,
  open var href: String? = null,
  open var imageUrl: String? = null,
  open var success: ((Any?) -> Unit)? = null,
  open var fail: ((ShareFail) -> Unit)? = null,
  open var complete: ((Any?) -> Unit)? = null,
)
