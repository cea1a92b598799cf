// Stand-in for the app framework's runtime: the uni.* API (storage, events, navigation, dialogs, services, network).
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.extapi.HideTabBarOptions
import io.dcloud.uniapp.framework.extapi.LoadFontFaceFail
import io.dcloud.uniapp.framework.extapi.LoadFontFaceOptions
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.extapi.PageScrollToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.testing.Http
import io.dcloud.uniapp.testing.Pages
import io.dcloud.uniapp.testing.UiLoop
import io.dcloud.uniapp.testing.UniHost
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniFileSystemManager.FileSystemManager
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoOptions
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseImageTempFile
import uts.sdk.modules.DCloudUniMedia.MediaErrorImpl
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadTask
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniOauth.LoginOptions
import uts.sdk.modules.DCloudUniOauth.LoginSuccess
import uts.sdk.modules.DCloudUniOauth.OauthFailImpl
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShare.ShareOptions
import uts.sdk.modules.DCloudUniVideo.VideoContext
import java.io.File

typealias NavigateToOptions = io.dcloud.uniapp.framework.extapi.NavigateToOptions

open class AsyncApiSuccessResult(open var errMsg: String = "ok")

// ---- storage (in memory) ----
fun getStorageSync(key: String): Any? = UniHost.storage[key] ?: ""
fun setStorageSync(key: String, data: Any?) { UniHost.storage[key] = data }
fun removeStorageSync(key: String) { UniHost.storage.remove(key) }

// ---- app-level event bus ----
fun `$on`(eventName: String, callback: Function<*>) { UniHost.bus.getOrPut(eventName) { ArrayList() }.add(callback) }
fun `$off`(eventName: String, callback: Function<*>? = null) {
  if (callback == null) UniHost.bus.remove(eventName) else UniHost.bus[eventName]?.removeAll { it === callback || it == callback }
}
fun `$emit`(eventName: String, vararg args: Any?) {
  for (cb in UniHost.bus[eventName]?.toList() ?: return) io.dcloud.uniapp.testing.Components.callHandler(cb, args.toList())
}

// ---- navigation ----
fun navigateTo(options: NavigateToOptions) = Pages.navigate("navigateTo", options.url, options.success, options.fail, options.complete)
fun redirectTo(options: RedirectToOptions) = Pages.navigate("redirectTo", options.url, options.success, options.fail, options.complete)
fun reLaunch(options: ReLaunchOptions) = Pages.navigate("reLaunch", options.url, options.success, options.fail, options.complete)
fun switchTab(options: SwitchTabOptions) = Pages.navigate("switchTab", options.url, options.success, options.fail, options.complete)
fun navigateBack(options: NavigateBackOptions? = null) = Pages.back(options?.delta?.toInt() ?: 1, options?.success, options?.fail, options?.complete)
fun openDialogPage(options: OpenDialogPageOptions) = Pages.openDialog(options.url, options.success, options.fail)
fun closeDialogPage(options: Any? = null) = Pages.closeDialogs()
/**
 * Only the target offset is recorded. Nothing scrolls, and selector and duration are ignored,
 * whereas uni-app scrolls the page.
 */
fun pageScrollTo(options: PageScrollToOptions) { UniHost.record("pageScrollTo", (options.scrollTop ?: 0).toString()) }
/**
 * The call is only recorded and the app keeps running, whereas uni-app quits the app.
 */
fun exit(options: Any? = null) { UniHost.record("exit", "") }

// ---- tab bar ----
fun hideTabBar(options: HideTabBarOptions? = null) { UniHost.tabBarVisible = false }

// ---- dialogs and toasts (recorded) ----
fun showToast(options: ShowToastOptions) {
  UniHost.toasts.add(options.title)
  UiLoop.post { options.success?.invoke(AsyncApiSuccessResult("showToast:ok")); options.complete?.invoke(null) }
}
/**
 * This body is empty here. In uni-app, hideToast closes the toast that showToast opened.
 */
fun hideToast() {}
fun showModal(options: ShowModalOptions) {
  UniHost.modals.add((options.title ?: "") + "|" + (options.content ?: ""))
  // No dialog is shown. The answer is taken from the front of modalAnswers, and when that queue is
  // empty the answer is confirm. In uni-app, the user's tap decides the answer.
  val confirm = UniHost.modalAnswers.removeFirstOrNull() ?: true
  UiLoop.post { options.success?.invoke(ShowModalSuccess(confirm, !confirm)); options.complete?.invoke(null) }
}
fun previewImage(options: PreviewImageOptions) {
  UniHost.previews.add(options.urls.joinToString(",") + "@" + (options.current ?: ""))
  UiLoop.post { options.success?.invoke(AsyncApiSuccessResult("previewImage:ok")) }
}

// ---- device ----
fun getWindowInfo(): GetWindowInfoResult = UniHost.device.windowInfo()
fun getSystemInfoSync(): GetSystemInfoResult = UniHost.device.systemInfo()
fun getSystemInfo(options: GetSystemInfoOptions) {
  val r = getSystemInfoSync()
  UiLoop.post { options.success?.invoke(r); options.complete?.invoke(r) }
}
class UniEnv(val USER_DATA_PATH: String, val CACHE_PATH: String, val SANDBOX_PATH: String)
fun getEnv(): UniEnv = UniEnv(UniHost.dataDir.absolutePath + "/", UniHost.cacheDir.absolutePath + "/", UniHost.dataDir.absolutePath + "/")
fun getFileSystemManager(): FileSystemManager = FileSystemManager()

/** Succeeds when the font file is there (static assets, the class path or the file system). */
fun loadFontFace(options: LoadFontFaceOptions) {
  val ok = UniHost.resourceExists(options.source.trim().removePrefix("url(").removeSuffix(")").trim('"', '\''))
  UiLoop.post {
    if (ok) options.success?.invoke(AsyncApiSuccessResult("loadFontFace:ok"))
    else options.fail?.invoke(LoadFontFaceFail("loadFontFace:fail file not found: " + options.source, 4))
    options.complete?.invoke(null)
  }
}

// ---- services ----
fun login(options: LoginOptions) {
  // No provider is contacted. "weixin" always succeeds with a random 32-hex-digit code, and any
  // other provider fails.
  val ok = options.provider == "weixin"
  val code = java.util.UUID.randomUUID().toString().replace("-", "")
  UiLoop.post {
    if (ok) options.success?.invoke(LoginSuccess(code)) else options.fail?.invoke(OauthFailImpl("login:fail provider not supported"))
    options.complete?.invoke(if (ok) LoginSuccess(code) else OauthFailImpl("login:fail"))
  }
}

fun requestPayment(options: RequestPaymentOptions) {
  UniHost.payments.add(options.provider + "|" + options.orderInfo)
  UiLoop.post { UniHost.paymentHandler(options) }
}

fun share(options: ShareOptions) {
  UniHost.shares.add(listOf(options.provider, options.scene ?: "", options.title ?: "", options.href ?: "").joinToString("|"))
  UiLoop.post { options.success?.invoke(AsyncApiSuccessResult("share:ok")); options.complete?.invoke(null) }
}

/** Picks the files named by the system property `uni.chooseImage.files` (comma-separated paths). */
fun chooseImage(options: ChooseImageOptions) {
  val files = (System.getProperty("uni.chooseImage.files") ?: "").split(",").map { it.trim() }.filter { it.isNotEmpty() }
    .take((options.count ?: 9).toInt())
  UiLoop.post {
    if (files.isEmpty()) options.fail?.invoke(MediaErrorImpl("chooseImage:fail cancel"))
    else options.success?.invoke(ChooseImageSuccess("chooseImage:ok", UTSArray(files), UTSArray(files.map { ChooseImageTempFile(it, File(it).length()) })))
    options.complete?.invoke(files)
  }
}

/**
 * The component argument is ignored, and a context is always returned, even when no video has that
 * id.
 */
fun createVideoContext(videoId: String, component: Any? = null): VideoContext? = VideoContext(videoId)

// ---- network ----
fun uploadFile(options: UploadFileOptions): Any? = Http.upload(options)
fun downloadFile(options: DownloadFileOptions): DownloadTask = Http.download(options)

fun getElementById(id: String): io.dcloud.uniapp.runtime.UniElement? =
  UniHost.findAll { it.id == id }.firstOrNull()?.let { io.dcloud.uniapp.runtime.UniElement(id, it.props["style"]) }
