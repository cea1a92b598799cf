// Stand-in for the app framework's runtime: toast, modal and loading options.
package uts.sdk.modules.DCloudUniPrompt

open class ShowToastOptions(
  open var title: String,
  open var icon: String? = "success",
  open var image: String? = null,
  open var duration: Number? = 1500,
  open var mask: Boolean? = null,
  open var position: String? = null,
  open var success: ((Any?) -> Unit)? = null,
  open var fail: ((Any?) -> Unit)? = null,
  open var complete: ((Any?) -> Unit)? = null,
)

open class ShowModalSuccess(open var confirm: Boolean, open var cancel: Boolean, open var content: String? = null)

open class ShowModalOptions(
  open var title: String? = null,
  open var content: String? = null,
  open var showCancel: Boolean? = true,
  open var cancelText: String? = null,
  open var confirmText: String? = null,
  open var editable: Boolean? = false,
  open var placeholderText: String? = null,
  open var success: ((ShowModalSuccess) -> Unit)? = null,
  open var fail: ((Any?) -> Unit)? = null,
  open var complete: ((Any?) -> Unit)? = null,
)
