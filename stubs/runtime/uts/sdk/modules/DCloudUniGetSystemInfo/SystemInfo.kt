// Stand-in for the app framework's runtime: system and window information of one fixed device.
package uts.sdk.modules.DCloudUniGetSystemInfo

open class SafeAreaInsets(open var top: Number, open var left: Number, open var right: Number, open var bottom: Number)
open class SafeArea(open var top: Number, open var left: Number, open var right: Number, open var bottom: Number, open var width: Number, open var height: Number)

open class GetWindowInfoResult(
  open var pixelRatio: Number,
  open var screenWidth: Number,
  open var screenHeight: Number,
  open var windowWidth: Number,
  open var windowHeight: Number,
  open var statusBarHeight: Number,
  open var windowTop: Number,
  open var windowBottom: Number,
  open var safeArea: SafeArea,
  open var safeAreaInsets: SafeAreaInsets,
  open var screenTop: Number,
)

open class GetSystemInfoResult(
  open var appVersion: String,
  open var appName: String,
  open var platform: String,
  open var osName: String,
  open var osVersion: String,
  open var deviceModel: String,
  open var deviceId: String,
  open var pixelRatio: Number,
  open var screenWidth: Number,
  open var screenHeight: Number,
  open var windowWidth: Number,
  open var windowHeight: Number,
  open var statusBarHeight: Number,
  open var safeAreaInsets: SafeAreaInsets,
  open var uniPlatform: String = "app",
)

open class GetSystemInfoOptions(
  open var success: ((GetSystemInfoResult) -> Unit)? = null,
  open var fail: ((Any?) -> Unit)? = null,
  open var complete: ((Any?) -> Unit)? = null,
)
