// Stand-in for the app framework's runtime: option classes of the navigation, tab bar and font APIs.
package io.dcloud.uniapp.framework.extapi

import io.dcloud.uniapp.extapi.AsyncApiSuccessResult

/**
 * The uni API here passes on only url and the three callbacks, so animationType, animationDuration
 * and events have no effect. In uni-app, navigateTo uses them.
 */
open class NavigateToOptions(
  open var url: String,
  open var animationType: String? = null,
  open var animationDuration: Number? = null,
  open var events: Any? = null,
  open var success: ((Any?) -> Unit)? = null,
  open var fail: ((Any?) -> Unit)? = null,
  open var complete: ((Any?) -> Unit)? = null,
)

open class RedirectToOptions(open var url: String, open var success: ((Any?) -> Unit)? = null, open var fail: ((Any?) -> Unit)? = null, open var complete: ((Any?) -> Unit)? = null)

open class NavigateBackOptions(
  open var delta: Number? = null,
  open var animationType: String? = null,
  open var animationDuration: Number? = null,
  open var fail: ((Any?) -> Unit)? = null,
  open var success: ((Any?) -> Unit)? = null,
  open var complete: ((Any?) -> Unit)? = null,
)

open class SwitchTabOptions(open var url: String, open var fail: ((Any?) -> Unit)? = null, open var success: ((Any?) -> Unit)? = null, open var complete: ((Any?) -> Unit)? = null)

open class ReLaunchOptions(open var url: String, open var fail: ((Any?) -> Unit)? = null, open var success: ((Any?) -> Unit)? = null, open var complete: ((Any?) -> Unit)? = null)

open class OpenDialogPageOptions(open var url: String, open var success: ((Any?) -> Unit)? = null, open var fail: ((Any?) -> Unit)? = null)

open class HideTabBarOptions(open var animation: Boolean? = null)

open class LoadFontFaceFail(open var errMsg: String = "", open var errCode: Number = -1)

open class LoadFontFaceOptions(
  open var global: Boolean? = null,
  open var family: String,
  open var source: String,
  open var success: ((AsyncApiSuccessResult) -> Unit)? = null,
  open var fail: ((LoadFontFaceFail) -> Unit)? = null,
  open var complete: ((Any?) -> Unit)? = null,
)

open class PageScrollToOptions(open var scrollTop: Number? = null, open var duration: Number? = null, open var selector: String? = null)
