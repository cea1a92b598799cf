/*
 * Shared app layer for a uni-app x Android client. Every API call goes as a JSON POST through
 * post(). That call adds the stored token, a device tag and the current page's web address to the
 * headers. It then folds the HTTP status and the body's {status, data} envelope into one
 * HttpResult, resolving rather than rejecting. System config is fetched on demand, held in
 * cachedSystemConfig and mirrored into storage slices, which footer, logo, service image,
 * agreement and upgrade readers then use. Login and payment go through the platform's weixin
 * provider and store their results for the token and VIP readers, and main() registers routes and
 * config before mounting.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.extapi.AsyncApiSuccessResult
import io.dcloud.uniapp.extapi.`$emit` as emit
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.loadFontFace
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.getOptions
import io.dcloud.uniapp.framework.extapi.LoadFontFaceFail
import io.dcloud.uniapp.framework.extapi.LoadFontFaceOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.isNaN
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.uploadFile as uni_uploadFile
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSError
import io.dcloud.uts.inc
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.CreateVueAppComponent
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.indexOf
import io.dcloud.uts.split
import io.dcloud.uts.toLowerCase
import io.dcloud.uniapp.extapi.login as uni_login
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.substring
import uts.sdk.modules.DCloudUniOauth.IOauthFail
import uts.sdk.modules.DCloudUniOauth.LoginOptions
import uts.sdk.modules.DCloudUniOauth.LoginSuccess
import io.dcloud.uniapp.extapi.requestPayment as uni_requestPayment
import io.dcloud.uniapp.extapi.share as uni_share
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.parseFloat
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniShare.ShareOptions
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import io.dcloud.uniapp.extapi.getEnv
import io.dcloud.uniapp.framework.UniPageMeta
import io.dcloud.uniapp.framework.UniPageRoute
import io.dcloud.uniapp.framework.__uniConfig
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uniapp.framework.uniApp
import io.dcloud.uniapp.runtime.UniNativeApp
import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uniapp.vue.createSSRApp
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import java.io.File
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess

/**
 * Set only after loadFontFace succeeds; with _bodyFontRegistering it makes
 * ensureBodyAppFontRegistered return at once while a load is running or after one has finished.
 */
var _bodyFontRegistered = false
var _bodyFontRegistering = false
/**
 * Reactive counter that components can read; each bump after the body font loads changes its
 * value, so anything depending on it re-evaluates and can pick up the newly registered family.
 */
val appFontClassVersionRef: Ref<Number> = ref(0)
fun bumpAppFontClassVersion() {
  appFontClassVersionRef.value = appFontClassVersionRef.value + 1
}
val APP_BODY_FONT_FAMILY = "AppBodyFont"
val FONT_URL = "/static/fonts/app-body.ttf"
/**
 * Waits 120 ms and then one more Vue tick before bumping, so the bump lands after the current
 * render pass rather than inside the loadFontFace callback.
 */
fun scheduleFontApplyBump() {
  setTimeout(fun(){
    nextTick(fun(){
      bumpAppFontClassVersion()
    }
    )
  }
  , 120)
}
/**
 * Registers FONT_URL globally under APP_BODY_FONT_FAMILY. Both flags are checked first, so
 * overlapping calls return at once. A failure, whether reported through fail or thrown, clears
 * only the in-flight flag, which leaves the next call free to retry.
 */
fun ensureBodyAppFontRegistered() {
  if (_bodyFontRegistered || _bodyFontRegistering) {
    return
  }
  // Set before the call so a second caller arriving while loadFontFace is pending returns early.
  _bodyFontRegistering = true
  try {
    loadFontFace(LoadFontFaceOptions(global = true, family = APP_BODY_FONT_FAMILY, source = "url('" + FONT_URL + "')", success = fun(result: AsyncApiSuccessResult) {
      _bodyFontRegistering = false
      _bodyFontRegistered = true
      scheduleFontApplyBump()
    }
, fail = fun(fail: LoadFontFaceFail) {
      _bodyFontRegistering = false
    }
));
  }
   catch (_: Throwable) {
    // A synchronous throw from loadFontFace would otherwise leave the in-flight flag set to true
    // and block every later attempt.
    _bodyFontRegistering = false
  }
}
/**
 * Event name shared by showAppToast and whatever listens for toast payloads of the form {title,
 * icon, duration}.
 */
val APP_TOAST_EVENT = "app:toast"
/**
 * Blank titles are dropped. A missing or non-positive duration becomes 2000 ms, and a missing icon
 * becomes none. Example: duration 0 gives 2000, while duration 1500 stays 1500.
 */
fun showAppToast(options: AppToastOptions) {
  val msg = options.title
  if (msg.trim().length === 0) {
    return
  }
  var dur = options.duration ?: 2000;
  if (dur <= 0) {
    dur = 2000
  }
  val ic = options.icon ?: "none"
  val payload = UTSJSONObject()
  payload["title"] = msg
  payload["icon"] = ic
  payload["duration"] = dur
  emit(APP_TOAST_EVENT, payload)
}
/**
 * Positional shortcut that still passes through the same blank-title and duration checks in
 * showAppToast.
 */
fun showGlobalToast(title: String, duration: Number = 2000, icon: String = "none") {
  showAppToast(AppToastOptions(title = title, icon = icon, duration = duration))
}
/**
 * This is a getter, so the system property api.base.url is read on every access; the fallback
 * applies only while the property is unset.
 */
val API_BASE_URL: String get() = System.getProperty("api.base.url") ?: "https://api.example/"
/**
 * Base for the hash-routed web pages; webAppHashBaseUrl strips its trailing slash before a route
 * is appended.
 */
val WEB_HASH_BASE_URL = "https://app.example/"
/**
 * Share link bases; buildH5ShareHref appends its pairs after a ? because these bases contain none.
 */
val SHARE_PLAYER_WEB_URL = WEB_HASH_BASE_URL + "#!/views/pages/player"
val SHARE_VIEW_WEB_URL = WEB_HASH_BASE_URL + "#!/views/pages/view"
val SHARE_INDEX_WEB_URL = WEB_HASH_BASE_URL + "#!/views/pages/index"
val WECHAT_SHARE_DEFAULT_IMAGE_URL = WEB_HASH_BASE_URL + "static/logo.png"
/**
 * Default per-request timeout in milliseconds, used by post when PostRequestOptions carries no
 * timeoutMs.
 */
val REQUEST_TIMEOUT_MS: Number = 30000;
/**
 * Shared empty parse that buildHttpResult uses when HTTP failed, so the envelope of an error body
 * is never read as status and data.
 */
val PARSED_EMPTY = ParsedApiFields(apiStatus = null, apiData = null)
// Accepts a numeric status or its textual form; anything else yields null.
fun parseApiStatus(raw: Any?): Number? {
  if (raw == null) {
    return null
  }
  try {
    // A number cast succeeds and is floored, e.g. 200.7 gives 200; for a string the cast throws
    // and control falls through to the text path below.
    return Math.floor(raw as Number);
  }
   catch (_: Throwable) {
  }
  // Text path: e.g. " 401 " trims to "401" and parses to 401, while a non-numeric string parses to
  // NaN and returns null.
  val s = ("" + raw.toString_number_nullable(10)).trim()
  if (s.length === 0) {
    return null
  }
  val n = parseInt(s, 10);
  if (isNaN(n)) {
    return null
  }
  return n
}
/**
 * Reads the {status, data} pair from a response body. A body that is not a JSON object fails the
 * cast and yields both fields null. Status goes through parseApiStatus, so "200" and 200 are
 * treated alike.
 */
fun parseApiEnvelope(raw: Any?): ParsedApiFields {
  if (raw == null) {
    return ParsedApiFields(apiStatus = null, apiData = null)
  }
  try {
    val o = raw as UTSJSONObject;
    return ParsedApiFields(apiStatus = parseApiStatus(o["status"]), apiData = o["data"])
  }
   catch (_: Throwable) {
    return ParsedApiFields(apiStatus = null, apiData = null)
  }
}
/**
 * Lookup order for currentAuthToken; the first non-blank value wins.
 */
val AUTH_TOKEN_STORAGE_KEYS = _uA("token", "Authorization", "authorization");
/**
 * Returns the first non-blank trimmed text among message, msg, errMsg and error, in that order. A
 * body that is not an object, or one without any of these as text, gives "".
 */
fun pickBodyMessage(body: Any?): String {
  if (body == null) {
    return ""
  }
  try {
    val o = body as UTSJSONObject;
    val keys = _uA("message", "msg", "errMsg", "error")
    var i = 0
    while(i < keys.length){
      val v = o.getString(keys[i]);
      if (v != null) {
        val t = v.trim()
        if (t.length > 0) {
          return t
        }
      }
      i += 1
    }
  }
   catch (_: Throwable) {
  }
  return ""
}
/**
 * Combines transport and envelope status. bizOk needs both an HTTP 2xx and an envelope status
 * equal to 200. On business success errMsg passes through unchanged; otherwise the body's own
 * message is preferred, then errMsg, then "status N".
 */
fun buildHttpResult(httpOk: Boolean, statusCode: Number, body: Any?, errMsg: String): HttpResult {
  val parsed = if (httpOk) parseApiEnvelope(body) else PARSED_EMPTY;
  // Example: HTTP 200 with body {status:"200"} gives logicOk true, while HTTP 200 with
  // {status:403} gives false even though ok stays true.
  val logicOk = httpOk && parsed.apiStatus != null && numberEquals(parsed.apiStatus as Number, 200);
  // Only a failed result looks into the body, so a successful result never carries a server
  // message.
  var picked = if (logicOk) errMsg else pickBodyMessage(body)
  if (picked.length <= 0 && !logicOk) {
    picked = errMsg
    // Example: HTTP 200 with body {status:500}, no message field and errMsg "" from post yields
    // "status 500".
    if (picked.length === 0 && parsed.apiStatus != null) {
      picked = "status " + (parsed.apiStatus as Number).toString(10)
    }
  }
  return HttpResult(ok = httpOk, statusCode = statusCode, body = body, errMsg = picked, apiStatus = parsed.apiStatus, apiData = parsed.apiData, bizOk = logicOk)
}
/**
 * Removes one trailing slash only, so "a//" becomes "a/".
 */
fun trimTrailingSlash(s: String): String {
  if (!s.endsWith("/")) {
    return s
  }
  return s.substring(0, s.length - 1)
}
fun ensureLeadingSlash(path: String): String {
  if (path.startsWith("/")) {
    return path
  }
  return "/" + path
}
/**
 * Joins base and path with one slash whenever the base carries at most one trailing slash: a base
 * ending in / plus "users/login" gives the base without its slash + "/users/login".
 */
fun buildApiUrl(path: String): String {
  return trimTrailingSlash(API_BASE_URL) + ensureLeadingSlash(path)
}
// Returns the first usable token found under the storage keys, or "".
fun currentAuthToken(): String {
  var i = 0
  while(i < AUTH_TOKEN_STORAGE_KEYS.length){
    try {
      // Each key is read in its own try, so a failing read moves on to the next key instead of
      // aborting the search.
      val raw = getStorageSync(AUTH_TOKEN_STORAGE_KEYS[i]);
      if (raw != null) {
        val t = ("" + raw.toString_number_nullable(10)).trim()
        // Stored values that stringify to "null" or "undefined" are treated as absent.
        if (t.length > 0 && t != "null" && t != "undefined") {
          return t
        }
      }
    }
     catch (_: Throwable) {
    }
    i += 1
  }
  return ""
}
/**
 * Fixed value sent in the device header by mergeHeaders.
 */
fun requestDeviceValue(): String {
  return "app"
}
/**
 * Returns WEB_HASH_BASE_URL without its trailing slash, so a route starting with / can be appended
 * directly.
 */
fun webAppHashBaseUrl(): String {
  var base = WEB_HASH_BASE_URL
  if (base.endsWith("/")) {
    return base.substring(0, base.length - 1)
  }
  return base
}
/**
 * Builds ?k=v&... from page options, skipping null and blank values; values are trimmed but not
 * URL-encoded. Example: {id:5, tab:""} gives "?id=5", and options with no usable pair give "".
 */
fun buildQueryFromPageOptions(options: UTSJSONObject?): String {
  if (options == null) {
    return ""
  }
  val parts = UTSArray<String>()
  val keys = UTSJSONObject.keys(options)
  var i = 0
  while(i < keys.length){
    val k = keys[i]
    val vRaw = options[k]
    if (vRaw != null) {
      val vStr = ("" + vRaw.toString_number_nullable(10)).trim()
      if (vStr.length > 0) {
        parts.push(k + "=" + vStr)
      }
    }
    i += 1
  }
  if (numberEquals(parts.length, 0)) {
    return ""
  }
  return "?" + parts.join("&")
}
// Web URL of the page on top of the stack, including its query; "" when unavailable.
fun currentPageSaymanFromStack(): String {
  try {
    val pages = getCurrentPages()
    if (numberEquals(pages.length, 0)) {
      return ""
    }
    // The top of the stack is the last entry returned by getCurrentPages.
    val top = pages[pages.length - 1]
    var route = top.route.trim()
    if (route.length === 0) {
      return ""
    }
    if (!route.startsWith("/")) {
      route = "/" + route
    }
    // Example: route "pages/player/player" with options {id:5} becomes the web base +
    // "/pages/player/player?id=5".
    val opts = getOptions(top)
    val query = buildQueryFromPageOptions(opts as UTSJSONObject?)
    val base = webAppHashBaseUrl()
    return base + route + query
  }
   catch (_: Throwable) {
    // Any failure while reading the page stack yields "", which mergeHeaders then sends as the
    // sayman header.
    return ""
  }
}
/**
 * Source of the sayman header, which is the web address of the page the request was made from.
 */
fun requestSaymanValue(): String {
  return currentPageSaymanFromStack()
}
/**
 * Public alias of mergeHeaders; apiUsersUploads calls it with forMultipart true so that no JSON
 * content type is forced on the upload.
 */
fun buildRequestHeaders(extra: UTSJSONObject?, forMultipart: Boolean = false): UTSJSONObject {
  return mergeHeaders(extra, forMultipart)
}
// An "Authorization" entry in extra replaces the stored token.
fun mergeHeaders(extra: UTSJSONObject?, forMultipart: Boolean = false): UTSJSONObject {
  val merged = UTSJSONObject()
  // The stored token comes first; an Authorization key in extra then overrides it, and a null
  // value there gives "".
  var authAuto = currentAuthToken()
  if (extra != null) {
    val keys = UTSJSONObject.keys(extra)
    var i = 0
    while(i < keys.length){
      val k = keys[i]
      val v = extra[k]
      // Every extra key is copied. However, Content-Type (unless multipart), Authorization, device
      // and sayman are written afterwards and so replace any caller values for those keys.
      merged[k] = v
      if (k == "Authorization") {
        authAuto = if (v == null) "" else ("" + v.toString_number_nullable(10)).trim()
      }
      i += 1
    }
  }
  if (!forMultipart) {
    // Skipped for multipart so that no JSON content type is set on a file upload.
    merged["Content-Type"] = "application/json"
  }
  // Written even when empty; with no stored token and no extra header, Authorization is sent as
  // "".
  merged["Authorization"] = authAuto
  merged["device"] = requestDeviceValue()
  merged["sayman"] = requestSaymanValue()
  return merged
}
/**
 * Sends a JSON POST through NetworkManager, and both callbacks resolve rather than reject. A 2xx
 * response goes through buildHttpResult with an empty errMsg, a non-2xx one with "HTTP <code>",
 * and a transport failure with statusCode 0, no body and the platform error text. Callers check ok
 * for transport and bizOk for the envelope.
 */
fun post(options: PostRequestOptions): UTSPromise<HttpResult> {
  return UTSPromise<HttpResult>(fun(resolve: (value: HttpResult) -> Unit, reject: (reason: Any?) -> Unit){
    // A missing body is sent as an empty JSON object rather than no body.
    val body = options.data ?: UTSJSONObject()
    val merged = mergeHeaders(options.header, false)
    val timeout = options.timeoutMs ?: REQUEST_TIMEOUT_MS;
    val url = buildApiUrl(options.path)
    val req = RequestOptions<Any>(url = url, data = body, header = merged, method = "POST", timeout = timeout, success = fun(res){
      val st = res.statusCode;
      // Example: 204 counts as httpOk, while 304 and 500 do not.
      val httpOk = st >= 200 && st < 300;
      val msg = if (httpOk) "" else "HTTP " + st.toString(10)
      resolve(buildHttpResult(httpOk, st, res.data, msg))
    }
, fail = fun(err){
      resolve(buildHttpResult(false, 0, null, err.errMsg))
    }
)
    // The listener needs the runtime type of the response; Any lets res.data come back as whatever
    // JSON shape the server sent.
    val type: Type = UTSAndroid.getGenericType<Any>()
    val clzName = UTSAndroid.getGenericClassName<Any>()
    NetworkManager.getInstance().request(req, RequestNetworkListener<Any>(req, type, clzName))
  }
)
}
/**
 * The given token goes in as the extra Authorization, which mergeHeaders lets override the stored
 * token; apiUsersRefresh relies on this to send a token it is handed.
 */
fun postWithToken(path: String, data: UTSJSONObject?, bearerToken: String): UTSPromise<HttpResult> {
  val headers = UTSJSONObject()
  headers["Authorization"] = bearerToken
  return post(PostRequestOptions(path = path, data = data, header = headers))
}
/**
 * Like the other api helpers, this builds a JSON body and posts it to an ApiPaths entry, returning
 * post's HttpResult promise.
 */
fun apiSystemsCategory(type: String, timeoutMs: Number = REQUEST_TIMEOUT_MS): UTSPromise<HttpResult> {
  val body = UTSJSONObject()
  body["type"] = type
  return post(PostRequestOptions(path = ApiPaths.SYSTEMS_CATEGORY, data = body, timeoutMs = timeoutMs))
}
fun apiSystemsConfig(): UTSPromise<HttpResult> {
  return post(PostRequestOptions(path = ApiPaths.SYSTEMS_CONFIG, data = UTSJSONObject()))
}
/**
 * page is sent only when positive, so page 0 or a negative page leaves the field out of the body.
 */
fun apiHomeIndex(type: String, page: Number, timeoutMs: Number = REQUEST_TIMEOUT_MS): UTSPromise<HttpResult> {
  val body = UTSJSONObject()
  body["type"] = type
  if (page > 0) {
    body["page"] = page
  }
  return post(PostRequestOptions(path = ApiPaths.HOME_INDEX, data = body, timeoutMs = timeoutMs))
}
fun apiDetails(id: Number): UTSPromise<HttpResult> {
  val body = UTSJSONObject()
  body["id"] = id
  return post(PostRequestOptions(path = ApiPaths.DETAILS, data = body))
}
fun apiEpisodes(id: Number): UTSPromise<HttpResult> {
  val body = UTSJSONObject()
  body["id"] = id
  return post(PostRequestOptions(path = ApiPaths.DETAILS_EPISODES, data = body))
}
/**
 * time is floored before sending, e.g. 93.7 is sent as 93.
 */
fun apiDetailsSeekTime(id: Number, time: Number): UTSPromise<HttpResult> {
  val body = UTSJSONObject()
  body["id"] = id
  body["time"] = Math.floor(time)
  return post(PostRequestOptions(path = ApiPaths.DETAILS_SEEK_TIME, data = body))
}
fun apiDetailsLikes(targetId: Number, type: String): UTSPromise<HttpResult> {
  val body = UTSJSONObject()
  body["target_id"] = targetId
  body["type"] = type
  return post(PostRequestOptions(path = ApiPaths.DETAILS_LIKES, data = body))
}

/**
 * Plain holder of user display fields, all text defaulting to empty.
 */
class UserInfo {
    var text = ""
    var text_register_time = ""
    var price = ""
    var expire_time = ""
    var as_view = ""
    var vip_duration = ""
    var vip_text = ""
}

/**
 * In-memory copy of the unwrapped system config; cacheSystemConfig sets it, and
 * getCachedSystemConfig fills it lazily from storage.
 */
@JvmField
var cachedSystemConfig: UTSJSONObject? = null

/**
 * Pending fetchSystemConfig request shared by non-forced callers and cleared when it settles;
 * ensureSystemConfigLoaded keeps its own separate slot.
 */
var systemConfigRequest = null as UTSPromise<UTSJSONObject>?

val SYSTEM_CONFIG_STORAGE_KEY = "zs_system_config_v5"

/**
 * Storage slices written by persistCompatibleSlices: the whole config is stored under
 * SYSTEM_CONFIG_STORAGE_KEY and its parts under these keys.
 */
val SYSTEM_CONFIG_AGREEMENT_STORAGE_KEY = "zs_system_config_agreement_v1"

val SYSTEM_CONFIG_VERSION_STORAGE_KEY = "zs_system_config_version_v1"

val SYSTEM_CONFIG_FEEDBACK_STORAGE_KEY = "zs_system_config_feedback_v1"

val SYSTEM_CONFIG_WEB_STORAGE_KEY = "zs_system_config_web_v1"

val SYSTEM_CONFIG_SERVICE_IMAGE_STORAGE_KEY = "zs_system_config_service_image_v1"

/**
 * Positional PostRequestOptions takes the path, then the body, with the default header and
 * timeout.
 */
fun apiCommentsList(targetId: Number, type: String, page: Number): UTSPromise<HttpResult> {
    var body = UTSJSONObject()
    body["page"] = page
    body["target_id"] = targetId
    body["type"] = type
    return post(PostRequestOptions(ApiPaths.COMMENTS_LIST, body))
}

fun apiCommentsSubmit(content: String, targetId: Number, type: String): UTSPromise<HttpResult> {
    var body = UTSJSONObject()
    body["content"] = content
    body["target_id"] = targetId
    body["type"] = type
    return post(PostRequestOptions(ApiPaths.COMMENTS_SUBMIT, body))
}

fun apiMomentsList(page: Number): UTSPromise<HttpResult> {
    var body = UTSJSONObject()
    body["page"] = page
    return post(PostRequestOptions(ApiPaths.MOMENTS_LIST, body))
}

/**
 * images is sent as a JSON array of strings under images, while apiUsersFeedback sends the same
 * shape under the singular key image.
 */
fun apiMomentsSubmit(content: String, images: UTSArray<String>): UTSPromise<HttpResult> {
    var body = UTSJSONObject()
    body["content"] = content
    body["images"] = images
    return post(PostRequestOptions(ApiPaths.MOMENTS_SUBMIT, body))
}

fun apiUsersFeedback(content: String, image: UTSArray<String>): UTSPromise<HttpResult> {
    var body = UTSJSONObject()
    body["content"] = content
    body["image"] = image
    return post(PostRequestOptions(ApiPaths.USERS_FEEDBACK, body))
}

/**
 * Stringifies the value and parses an integer, giving 0 for null or unparsable input; e.g. "12"
 * gives 12 and "x" gives 0.
 */
fun anyToInt(v: Any?): Number {
    if (v == null) {
        return 0
    }
    val n = parseInt(("" + v.toString(10)), 10)
    if (isNaN(n)) {
        return 0
    }
    return n
}

/**
 * Accepts the upload response as JSON text or as an object. It needs a status of 200, as a number
 * or as text. It then takes data itself when that is a non-blank string, else data.url, else
 * data.path. Each failure returns ok false with a short reason, which apiUsersUploads turns into
 * its rejection message.
 */
fun parseUploadedImageResult(raw: Any?): UploadedImageParsed {
    if (raw == null) {
        return UploadedImageParsed(ok = false, url = "", msg = "empty response")
    }
    var obj: UTSJSONObject
    try {
        // A string body is trimmed and parsed first; an object is used as it is.
        if (UTSAndroid.`typeof`(raw) == "string") {
            val s = (raw as String).trim()
            if (s.length == 0) {
                return UploadedImageParsed(ok = false, url = "", msg = "empty response")
            }
            obj = (JSON.parse(s) as UTSJSONObject)
        } else {
            obj = raw as UTSJSONObject
        }
    }
     catch (e: Throwable) {
        return UploadedImageParsed(ok = false, url = "", msg = "parse error")
    }
    // Status stays 0 when absent or unparsable, and that then fails the 200 check.
    var status: Number = 0
    var statusNumber = obj.getNumber("status")
    if (statusNumber != null) {
        status = anyToInt(statusNumber)
    } else {
        // Reached when status is not read as a number; e.g. "200" as text parses to 200.
        val statusText = obj.getString("status")
        if (statusText != null && statusText.length > 0) {
            val p = parseInt(statusText, 10)
            if (!isNaN(p)) {
                status = p
            }
        }
    }
    if (!numberEquals(status, 200)) {
        val msg = obj.getString("message")
        if (msg != null && msg.length > 0) {
            return UploadedImageParsed(ok = false, url = "", msg = msg)
        }
        return UploadedImageParsed(ok = false, url = "", msg = "upload fail")
    }
    val dataVal = obj["data"]
    if (dataVal == null) {
        return UploadedImageParsed(ok = false, url = "", msg = "empty data")
    }
    // Example: {status:200, data:" /img/a.png "} returns url "/img/a.png". A blank string falls
    // through to the object attempt, whose cast fails, and the result is "no image url".
    if (UTSAndroid.`typeof`(dataVal) == "string") {
        val ds = (dataVal as String).trim()
        if (ds.length > 0) {
            return UploadedImageParsed(ok = true, url = ds, msg = "")
        }
    }
    try {
        val dataObj = dataVal as UTSJSONObject
        val urlValue = dataObj.getString("url")
        if (urlValue != null && urlValue.length > 0) {
            return UploadedImageParsed(ok = true, url = urlValue, msg = "")
        }
        val pathValue = dataObj.getString("path")
        if (pathValue != null && pathValue.length > 0) {
            return UploadedImageParsed(ok = true, url = pathValue, msg = "")
        }
    }
     catch (e: Throwable) {}
    return UploadedImageParsed(ok = false, url = "", msg = "no image url")
}

/**
 * Uploads one file as the multipart field file and resolves with the image URL. Unlike post, it
 * rejects with a UTSError on a blank path, a non-2xx status, an unusable body or a transport
 * failure.
 */
fun apiUsersUploads(filePath: String): UTSPromise<String> {
    return UTSPromise<String>(fun(resolve, reject){
        val path = filePath.trim()
        if (path.length == 0) {
            reject(UTSError("empty file path"))
            return
        }
        // Multipart headers keep Authorization, device and sayman but leave out the JSON content
        // type.
        val headers = buildRequestHeaders(null, true)
        uni_uploadFile(UploadFileOptions(url = buildApiUrl(ApiPaths.USERS_UPLOADS), filePath = filePath, name = "file", header = headers, success = fun(res){
            val code = res.statusCode
            if (code >= 200 && code < 300) {
                val raw = res.data
                val parsed = parseUploadedImageResult(raw)
                if (!parsed.ok || parsed.url.length == 0) {
                    val alt = if (parsed.msg.length > 0) {
                        parsed.msg
                    } else {
                        "upload parse fail"
                    }
                    reject(UTSError(alt))
                    return
                }
                resolve(parsed.url)
            } else {
                // Example: status 413 rejects with "HTTP 413".
                reject(UTSError("HTTP " + res.statusCode.toString(10)))
            }
        }
        , fail = fun(err){
            val msg = err.errMsg
            reject(UTSError(if (msg != null) {
                    msg
                } else {
                    "upload fail"
                }))
        }
        ))
    }
    )
}

/**
 * filters is sent as the body itself, so its keys reach the server unchanged; null sends an empty
 * object.
 */
fun apiHomeList(filters: UTSJSONObject?, timeoutMs: Number = REQUEST_TIMEOUT_MS): UTSPromise<HttpResult> {
    var body = if (filters != null) {
        filters
    } else {
        UTSJSONObject()
    }
    return post(PostRequestOptions(path = ApiPaths.HOME_LIST, data = body, timeoutMs = timeoutMs))
}

fun apiHomeWeek(filters: UTSJSONObject?): UTSPromise<HttpResult> {
    var body = if (filters != null) {
        filters
    } else {
        UTSJSONObject()
    }
    return post(PostRequestOptions(ApiPaths.HOME_WEEK, body))
}

fun apiHomeSearch(keyword: String, page: Number): UTSPromise<HttpResult> {
    var body = UTSJSONObject()
    body["keyword"] = keyword
    body["page"] = page
    return post(PostRequestOptions(ApiPaths.HOME_SEARCH, body))
}

/**
 * Exchanges a login code for account data; wechatNativeLogin calls it with type "app".
 */
fun apiUsersLogin(type: String, code: String): UTSPromise<HttpResult> {
    var body = UTSJSONObject()
    body["type"] = type
    body["code"] = code
    return post(PostRequestOptions(ApiPaths.USERS_LOGIN, body))
}

/**
 * Sends the given token as Authorization with no body, overriding whatever token is stored.
 */
fun apiUsersRefresh(token: String): UTSPromise<HttpResult> {
    return postWithToken(ApiPaths.USERS_REFRESH, null, token)
}

fun apiUsersUpdate(nickname: String, headimgurl: String): UTSPromise<HttpResult> {
    var body = UTSJSONObject()
    body["nickname"] = nickname
    body["headimgurl"] = headimgurl
    return post(PostRequestOptions(ApiPaths.USERS_UPDATE, body))
}

fun apiUsersWatch(type: String): UTSPromise<HttpResult> {
    var body = UTSJSONObject()
    body["type"] = type
    return post(PostRequestOptions(ApiPaths.USERS_WATCH, body))
}

fun apiPaymentsList(): UTSPromise<HttpResult> {
    return post(PostRequestOptions(ApiPaths.PAYMENTS_LIST, UTSJSONObject()))
}

fun apiPaymentsBuy(type: String, id: String): UTSPromise<HttpResult> {
    var body = UTSJSONObject()
    body["type"] = type
    body["id"] = id
    return post(PostRequestOptions(ApiPaths.PAYMENTS_BUY, body))
}

/**
 * The amount is sent as text under the key balance.
 */
fun apiPaymentsWithdraw(amount: String): UTSPromise<HttpResult> {
    var body = UTSJSONObject()
    body["balance"] = amount
    return post(PostRequestOptions(ApiPaths.PAYMENTS_WITHDRAW, body))
}

/**
 * Reads a key as trimmed text: a string value directly, otherwise the value's text form, e.g. 5
 * becomes "5". Null, blank, "null" and "undefined" all give "".
 */
fun safeObjStr(obj: UTSJSONObject, key: String): String {
    try {
        val v = obj.getString(key)
        if (v != null) {
            val vs = v.trim()
            if (vs.length > 0) {
                return vs
            }
        }
    }
     catch (e: Throwable) {}
    val vAny = obj[key]
    if (vAny == null) {
        return ""
    }
    val s = ("" + vAny.toString(10)).trim()
    if (s.length == 0 || s == "null" || s == "undefined") {
        return ""
    }
    return s
}

/**
 * Trimmed text form of a storage entry; missing entries and read errors give "".
 */
fun safeStorageStr(key: String): String {
    try {
        val raw = uni_getStorageSync(key)
        if (raw == null) {
            return ""
        }
        return ("" + raw.toString(10)).trim()
    }
     catch (e: Throwable) {
        return ""
    }
}

/**
 * Reads a stored JSON string back into an object; a blank entry, invalid JSON or a non-object
 * value gives null.
 */
fun parseStorageObject(key: String): UTSJSONObject? {
    try {
        val s = safeStorageStr(key)
        if (s.length == 0) {
            return null
        }
        return (JSON.parse(s) as UTSJSONObject)
    }
     catch (e: Throwable) {
        return null
    }
}

/**
 * Stores the value as JSON text; null is skipped, and storage or stringify errors are swallowed,
 * so callers get no signal of failure.
 */
fun persistJson(key: String, value: Any?): Unit {
    if (value != null) {
        try {
            uni_setStorageSync(key, JSON.stringify(value))
        }
         catch (e: Throwable) {}
    }
}

// Unwraps a { status, data } response envelope; otherwise returns the object itself
fun normalizeConfigData(raw: Any?): UTSJSONObject? {
    if (raw == null) {
        return null
    }
    try {
        val obj = raw as UTSJSONObject
        val wrapped = obj["data"]
        // Unwraps only when both data and status are present. {status:200, data:{...}} gives the
        // inner object, while a config that has data but no status is returned whole.
        if (wrapped != null) {
            val st = obj["status"]
            if (st != null) {
                // A non-object data inside an envelope makes this cast throw, and the result is
                // then null.
                return (wrapped as UTSJSONObject)
            }
        }
        return obj
    }
     catch (e: Throwable) {
        return null
    }
}

/**
 * Writes the whole config plus separate slices for agreement, version, feedback, web and service
 * image. Each slice has its own try, so one bad slice does not stop the rest. Absent slices leave
 * earlier stored values in place.
 */
fun persistCompatibleSlices(root: UTSJSONObject): Unit {
    persistJson(SYSTEM_CONFIG_STORAGE_KEY, root)
    try {
        val agreementVal = root["agreement"]
        if (agreementVal != null) {
            persistJson(SYSTEM_CONFIG_AGREEMENT_STORAGE_KEY, agreementVal)
        }
    }
     catch (e: Throwable) {}
    try {
        val versionVal = root["version"]
        if (versionVal != null) {
            persistJson(SYSTEM_CONFIG_VERSION_STORAGE_KEY, versionVal)
        }
    }
     catch (e: Throwable) {}
    try {
        val feedbackVal = root["feedback"]
        if (feedbackVal != null) {
            persistJson(SYSTEM_CONFIG_FEEDBACK_STORAGE_KEY, feedbackVal)
        }
    }
     catch (e: Throwable) {}
    try {
        // When the config has no web object, the whole root is stored as the web slice, matching
        // getCachedSystemsWebConfig's fallback to the root.
        var webOnly = root["web"] as UTSJSONObject?
        val webToPersist = if (webOnly != null) {
            webOnly
        } else {
            root
        }
        persistJson(SYSTEM_CONFIG_WEB_STORAGE_KEY, webToPersist)
        // The service image is written only when non-empty, so a config without one keeps the
        // previously stored value.
        val image = firstNonEmpty(_uA(safeObjStr(webToPersist, "service_image"), safeObjStr(webToPersist, "serviceImage")))
        if (image.length > 0) {
            uni_setStorageSync(SYSTEM_CONFIG_SERVICE_IMAGE_STORAGE_KEY, image)
        }
    }
     catch (e: Throwable) {}
}

/**
 * Returns the first value that is non-blank after trimming, in trimmed form; it returns "" when
 * every value is blank or the array is empty.
 */
fun firstNonEmpty(values: UTSArray<String>): String {
    for(v in values){
        val s = v.trim()
        if (s.length > 0) {
            return s
        }
    }
    return ""
}

// The rows of a payload: the value itself when it is an array, else the array it holds under list, items, rows or data; else [].
fun readPayloadRows(value: Any?): UTSArray<Any?> {
    if (value is UTSArray<*>) {
        return value as UTSArray<Any?>
    }
    if (value is UTSJSONObject) {
        // Keys are tried in this order, so an object holding both list and data arrays yields
        // list.
        for (key in _uA("list", "items", "rows", "data")) {
            val v = value[key]
            if (v is UTSArray<*>) {
                return v as UTSArray<Any?>
            }
        }
    }
    return UTSArray()
}

// Boolean as is; a number, or a text holding one, above 0 and the texts "1", "true", "yes" (any case) count as true.
fun isTruthyFlag(value: Any?): Boolean {
    if (value == null) {
        return false
    }
    if (value is Boolean) {
        return value
    }
    if (value is Number) {
        return value > 0
    }
    // Example: " Yes " lowercases to "yes" and is true. "0" and "no" fall through to parseFloat
    // and give false, while "2.5" gives true.
    val s = ("" + value.toString(10)).trim().lowercase()
    if (s == "1" || s == "true" || s == "yes") {
        return true
    }
    val n = parseFloat(s)
    return !isNaN(n) && n > 0
}

/**
 * Unwraps the envelope, then updates memory, the storage slices and systemTopLogoUrl, in that
 * order. It returns null and changes nothing when the data is not an object.
 */
fun cacheSystemConfig(data: Any?): UTSJSONObject? {
    val obj = normalizeConfigData(data)
    if (obj == null) {
        return null
    }
    cachedSystemConfig = obj
    persistCompatibleSlices(obj)
    // Logo keys are tried on the root first and then inside web, e.g. a root top_logo wins over
    // web.logo.
    systemTopLogoUrl = pickConfigFieldFromRootOrWeb(obj, _uA("logo", "top_logo", "web_logo"))
    return obj
}

/**
 * Raw logo URL from the last cached config; getSystemTopLogoUrlWithCacheBust adds the version
 * token.
 */
var systemTopLogoUrl: String = ""
/**
 * Taken once when the file's properties initialize, so it changes only from one process run to the
 * next.
 */
val systemTopLogoCacheBust = System.currentTimeMillis().toString()
/**
 * The token is fixed for the process, so repeated calls give the same URL.
 */
fun getSystemTopLogoUrlWithCacheBust(url: String): String {
    if (url.trim() == "") {
        return ""
    }
    // Example: "a.png" gives "a.png?v=<token>", and "a.png?x=1" gives "a.png?x=1&v=<token>".
    return url + (if (url.contains("?")) "&" else "?") + "v=" + systemTopLogoCacheBust
}

/**
 * Single mapping from the menu type ALL to the request value all.
 */
val menuTypeParamMap: Map<String, String> = _uM("ALL" to "all")
/**
 * The name comes from name or title, and the value from value, type or id, taking the first
 * non-empty each; e.g. {title:"Hot", id:3} gives ("Hot", "3"). Non-objects and items missing
 * either part give null.
 */
fun parseHomeCategoryTab(item: Any?): HomeCategoryTab? {
    if (item !is UTSJSONObject) {
        return null
    }
    val name = firstNonEmpty(_uA(safeObjStr(item, "name"), safeObjStr(item, "title")))
    val value = firstNonEmpty(_uA(safeObjStr(item, "value"), safeObjStr(item, "type"), safeObjStr(item, "id")))
    if (name == "" || value == "") {
        return null
    }
    return HomeCategoryTab(name, value)
}

/**
 * Checks memory first, then the stored copy, which is kept in memory for later calls; no network
 * request is made here.
 */
fun getCachedSystemConfig(): UTSJSONObject? {
    if (cachedSystemConfig != null) {
        return cachedSystemConfig
    }
    val fromStorage = parseStorageObject(SYSTEM_CONFIG_STORAGE_KEY)
    if (fromStorage != null) {
        cachedSystemConfig = fromStorage
        return cachedSystemConfig
    }
    return null
}

/**
 * Returns the config's web object. When web is absent it returns the config root itself, and when
 * web exists but is not an object it returns the stored web slice. With no config at all it also
 * returns the stored web slice.
 */
fun getCachedSystemsWebConfig(): UTSJSONObject? {
    val config = getCachedSystemConfig()
    if (config != null) {
        try {
            val nested = config["web"]
            if (nested != null) {
                return nested as UTSJSONObject
            }
        }
         catch (e: Throwable) {
            return parseStorageObject(SYSTEM_CONFIG_WEB_STORAGE_KEY)
        }
        return config
    }
    return parseStorageObject(SYSTEM_CONFIG_WEB_STORAGE_KEY)
}

/**
 * Prefers the stored service image slice, then the web config's service_image or serviceImage.
 */
fun getCachedServiceImageUrl(): String {
    val fromStorage = safeStorageStr(SYSTEM_CONFIG_SERVICE_IMAGE_STORAGE_KEY)
    if (fromStorage.length > 0) {
        return fromStorage
    }
    val web = getCachedSystemsWebConfig()
    if (web == null) {
        return ""
    }
    return firstNonEmpty(_uA(safeObjStr(web, "service_image"), safeObjStr(web, "serviceImage")))
}

fun getCachedWebName(): String {
    val web = getCachedSystemsWebConfig()
    if (web == null) {
        return ""
    }
    return firstNonEmpty(_uA(safeObjStr(web, "web_name"), safeObjStr(web, "webName"), safeObjStr(web, "name")))
}

/**
 * Returns the first non-empty value in key order, so earlier keys take priority.
 */
fun pickWebConfigString(web: UTSJSONObject?, keys: UTSArray<String>): String {
    if (web == null) {
        return ""
    }
    var ki: Number = 0
    while (ki < keys.length){
        val s = safeObjStr(web, keys[ki])
        if (s.length > 0) {
            return s
        }
        ki++
    }
    return ""
}

fun getCopyrightOwnerFromWeb(web: UTSJSONObject?): String {
    return pickWebConfigString(web, _uA("software_copyright", "copyright_owner", "copyright_party"))
}

fun getTechnicalSupportFromWeb(web: UTSJSONObject?): String {
    return pickWebConfigString(web, _uA("technical_support", "tech_support", "technology_support"))
}

fun getCopyrightOwner(): String {
    return getCopyrightOwnerFromWeb(getCachedSystemsWebConfig())
}

fun getTechnicalSupport(): String {
    return getTechnicalSupportFromWeb(getCachedSystemsWebConfig())
}

/**
 * All keys are tried on the root before any on web, so a root value for a later key still beats a
 * web value for the first key.
 */
fun pickConfigFieldFromRootOrWeb(root: UTSJSONObject?, keys: UTSArray<String>): String {
    if (root == null) {
        return ""
    }
    var ki: Number = 0
    while (ki < keys.length){
        val s = safeObjStr(root, keys[ki])
        if (s.length > 0) {
            return s
        }
        ki++
    }
    try {
        // A web value that is not an object throws on the cast and ends the search with "".
        val nested = root["web"] as UTSJSONObject?
        if (nested != null) {
            var wi: Number = 0
            while (wi < keys.length){
                val s = safeObjStr(nested, keys[wi])
                if (s.length > 0) {
                    return s
                }
                wi++
            }
        }
    }
     catch (e: Throwable) {}
    return ""
}

fun getCachedAppDownloadImageUrl(): String {
    val root = getCachedSystemConfig()
    return pickConfigFieldFromRootOrWeb(root, _uA("app_download_image", "appDownloadImage"))
}

fun getCachedAppDownloadUrl(): String {
    val root = getCachedSystemConfig()
    return pickConfigFieldFromRootOrWeb(root, _uA("app_download_url", "appDownloadUrl"))
}

/**
 * Non-forced calls return the cached config or join the pending request. A forced call starts a
 * new request and does not register it, so later non-forced callers join any older pending one.
 * Only a non-2xx status, or a body that normalizes to no object, rejects; the envelope status is
 * not checked here.
 */
fun fetchSystemConfig(forceRefresh: Boolean): UTSPromise<UTSJSONObject> {
    if (!forceRefresh) {
        if (cachedSystemConfig != null) {
            return UTSPromise.resolve(cachedSystemConfig!!)
        }
        val memo = systemConfigRequest
        if (memo != null) {
            return memo
        }
    }
    val request = UTSPromise<UTSJSONObject>(fun(resolve, reject){
        // httpRes.body is the raw body; cacheSystemConfig unwraps {status, data} itself.
        post(PostRequestOptions(ApiPaths.SYSTEMS_CONFIG, UTSJSONObject())).then(_fn@fun(httpRes){
            if (!httpRes.ok) {
                reject(UTSError(httpRes.errMsg))
                return@_fn
            }
            val cached = cacheSystemConfig(httpRes.body)
            if (cached == null) {
                reject(UTSError("unable to parse system config"))
                return@_fn
            }
            resolve(cached)
        }
        ).`catch`(fun(error){
            // Errors other than UTSError are replaced by a fixed message.
            reject(if (error is UTSError) {
                error
            } else {
                UTSError("failed to load system config")
            })
        }
        )
    }
    )
    if (!forceRefresh) {
        systemConfigRequest = request
    }
    // Clears the slot only if it still holds this request, so settling never removes a different
    // request stored there.
    request.`finally`(fun(){
        if (systemConfigRequest === request) {
            systemConfigRequest = null
        }
    }
    )
    return request
}

/**
 * Starts fetchSystemConfig and drops the promise; the result only lands in the cache.
 */
fun ensureSystemConfigLoaded__1(forceRefresh: Boolean): Unit {
    fetchSystemConfig(forceRefresh)
}

/**
 * Root app component registration that createApp passes to createSSRApp.
 */
val GenAppClass = CreateVueAppComponent(GenApp::class.java, fun(): VueComponentOptions { return VueComponentOptions(type = "app", name = "", inheritAttrs = true, inject = Map(), props = Map(), propsNeedCastKeys = _uA(), emits = Map(), components = Map(), styles = GenApp.styles) }, fun(instance): GenApp { return GenApp(instance) })
var ICON_FONT_URL: String = "/static/iconfont.ttf"
    private set
/**
 * Component registrations: each pairs a generated class with its static options and a factory that
 * builds an instance.
 */
var GenComponentsBIconBIconClass: CreateVueComponent = CreateVueComponent(GenComponentsBIconBIcon::class.java, fun(): VueComponentOptions { return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsBIconBIcon.inheritAttrs, inject = GenComponentsBIconBIcon.inject, props = GenComponentsBIconBIcon.props, propsNeedCastKeys = GenComponentsBIconBIcon.propsNeedCastKeys, emits = GenComponentsBIconBIcon.emits, components = GenComponentsBIconBIcon.components, styles = GenComponentsBIconBIcon.styles) }, fun(instance, renderer): GenComponentsBIconBIcon { return GenComponentsBIconBIcon(instance) })
    private set
var GenComponentsPageSkeletonPageSkeletonClass: CreateVueComponent = CreateVueComponent(GenComponentsPageSkeletonPageSkeleton::class.java, fun(): VueComponentOptions { return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsPageSkeletonPageSkeleton.inheritAttrs, inject = GenComponentsPageSkeletonPageSkeleton.inject, props = GenComponentsPageSkeletonPageSkeleton.props, propsNeedCastKeys = GenComponentsPageSkeletonPageSkeleton.propsNeedCastKeys, emits = GenComponentsPageSkeletonPageSkeleton.emits, components = GenComponentsPageSkeletonPageSkeleton.components, styles = GenComponentsPageSkeletonPageSkeleton.styles) }, fun(instance, renderer): GenComponentsPageSkeletonPageSkeleton { return GenComponentsPageSkeletonPageSkeleton(instance) })
    private set
var GenComponentsAppLoadingAppLoadingClass: CreateVueComponent = CreateVueComponent(GenComponentsAppLoadingAppLoading::class.java, fun(): VueComponentOptions { return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsAppLoadingAppLoading.inheritAttrs, inject = GenComponentsAppLoadingAppLoading.inject, props = GenComponentsAppLoadingAppLoading.props, propsNeedCastKeys = GenComponentsAppLoadingAppLoading.propsNeedCastKeys, emits = GenComponentsAppLoadingAppLoading.emits, components = GenComponentsAppLoadingAppLoading.components, styles = GenComponentsAppLoadingAppLoading.styles) }, fun(instance, renderer): GenComponentsAppLoadingAppLoading { return GenComponentsAppLoadingAppLoading(instance) })
    private set
var GenComponentsPullRefreshIndicatorPullRefreshIndicatorClass: CreateVueComponent = CreateVueComponent(GenComponentsPullRefreshIndicatorPullRefreshIndicator::class.java, fun(): VueComponentOptions { return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsPullRefreshIndicatorPullRefreshIndicator.inheritAttrs, inject = GenComponentsPullRefreshIndicatorPullRefreshIndicator.inject, props = GenComponentsPullRefreshIndicatorPullRefreshIndicator.props, propsNeedCastKeys = GenComponentsPullRefreshIndicatorPullRefreshIndicator.propsNeedCastKeys, emits = GenComponentsPullRefreshIndicatorPullRefreshIndicator.emits, components = GenComponentsPullRefreshIndicatorPullRefreshIndicator.components, styles = GenComponentsPullRefreshIndicatorPullRefreshIndicator.styles) }, fun(instance, renderer): GenComponentsPullRefreshIndicatorPullRefreshIndicator { return GenComponentsPullRefreshIndicatorPullRefreshIndicator(instance) })
    private set

var _iconFontLoaded: Boolean = false
/**
 * Pending request slot for ensureSystemConfigLoaded, separate from the systemConfigRequest used by
 * fetchSystemConfig.
 */
private var systemConfigRequest__1: UTSPromise<UTSJSONObject?>? = null

/**
 * Resolves with the config or null and only resolves. Without force, a cached config is returned
 * at once. A pending request is joined even when force is set. The response needs bizOk and data,
 * and its data is then cached through cacheSystemConfig.
 */
fun ensureSystemConfigLoaded(force: Boolean = false): UTSPromise<UTSJSONObject?> {
    if (!force) {
        val hit = getCachedSystemConfig()
        if (hit != null) {
            return UTSPromise.resolve(hit)
        }
    }
    val pending = systemConfigRequest__1
    if (pending != null) {
        return pending
    }
    val next = UTSPromise<UTSJSONObject?>({ resolve, _ ->
        apiSystemsConfig().then({ res ->
            val ok = res.bizOk && res.apiData != null
            // The slot is cleared before resolving, so a caller reacting to this result can start
            // a fresh request.
            systemConfigRequest__1 = null
            if (!ok) {
                resolve(null)
            }
            else {
                resolve(cacheSystemConfig(res.apiData))
            }
        }, { _ ->
            systemConfigRequest__1 = null
            resolve(null)
        })
    })
    systemConfigRequest__1 = next
    return next
}

/**
 * Guard that makes ensureAppUpgradeChecked run once per process.
 */
var upgradeCheckStarted: Boolean = false

/**
 * Stricter than isTruthyFlag: true only for boolean true or the texts "1" and "true" in any case,
 * so "yes" and 2 give false.
 */
fun safeObjBoolFlag(obj: UTSJSONObject, key: String): Boolean {
    try {
        val value = obj.get(key)
        if (value == null) {
            return false
        }
        if (UTSAndroid.`typeof`(value) == "boolean") {
            return value as Boolean
        }
        val s = ("" + value.toString(10)).trim().toLowerCase()
        if (s.length == 0 || s == "null" || s == "undefined") {
            return false
        }
        return s == "1" || s == "true"
    }
    catch (e: Throwable) {
        return false
    }
}

/**
 * Both version and url must be non-empty. content may be empty, and is_force goes through
 * safeObjBoolFlag.
 */
fun parseAppVersionConfig(raw: Any?): AppVersionConfig? {
    if (raw == null) {
        return null
    }
    try {
        val obj = raw as UTSJSONObject
        val version = safeObjStr(obj, "version")
        val url = safeObjStr(obj, "url")
        if (version.length == 0 || url.length == 0) {
            return null
        }
        return AppVersionConfig(version, safeObjStr(obj, "content"), url, safeObjBoolFlag(obj, "is_force"))
    }
    catch (e: Throwable) {
        return null
    }
}

fun readAppVersionConfigFromRoot(root: UTSJSONObject?, key: String): AppVersionConfig? {
    if (root == null) {
        return null
    }
    try {
        return parseAppVersionConfig(root.get(key))
    }
    catch (e: Throwable) {
        return null
    }
}

/**
 * Reads the android_version entry from the config root.
 */
fun getAppVersionConfigForCurrentPlatform(root: UTSJSONObject?): AppVersionConfig? {
    return readAppVersionConfigFromRoot(root, "android_version")
}

fun readWebFooterFields(root: UTSJSONObject?): UTSJSONObject {
    val out = UTSJSONObject()
    var web: UTSJSONObject? = null
    if (root != null) {
        try {
            web = root.get("web") as UTSJSONObject?
        }
        catch (e: Throwable) {
        }
    }
    if (web == null) {
        web = getCachedSystemsWebConfig()
    }
    out.set("copyright", getCopyrightOwnerFromWeb(web))
    out.set("technical", getTechnicalSupportFromWeb(web))
    return out
}

// Strips any number of leading "v"/"V" prefixes.
fun normalizeVersionName(version: String): String {
    var value = version.trim()
    while (value.length > 0 && (value.startsWith("v") || value.startsWith("V"))) {
        value = value.substring(1).trim()
    }
    return value
}

/**
 * Non-numeric parts count as 0, so "1.x" compares like "1.0".
 */
fun parseVersionPart(part: String): Number {
    val value = parseInt(part)
    if (isNaN(value)) {
        return 0
    }
    return value
}

/**
 * Returns 1, -1 or 0 by comparing part by part, with missing parts counting as 0. Example:
 * "v1.2.10" against "1.2.9" gives 1 at the third part, and "1.2" against "1.2.0" gives 0.
 */
fun compareVersion(serverVersion: String, currentVersion: String): Number {
    val server = normalizeVersionName(serverVersion).split(".")
    val current = normalizeVersionName(currentVersion).split(".")
    var maxLen = server.length
    if (current.length > maxLen) {
        maxLen = current.length
    }
    var i: Number = 0
    while (i < maxLen) {
        val left = if (i < server.length) parseVersionPart(server[i]) else 0
        val right = if (i < current.length) parseVersionPart(current[i]) else 0
        if (left > right) {
            return 1
        }
        if (left < right) {
            return -1
        }
        i++
    }
    return 0
}

/**
 * A blank server version never counts as newer.
 */
fun isServerVersionNewer(serverVersion: String, currentVersion: String): Boolean {
    if (normalizeVersionName(serverVersion).length == 0) {
        return false
    }
    return compareVersion(serverVersion, currentVersion) > 0
}

/**
 * Falls back to "0.0.0" when the system info has no version or throws, which makes any positive
 * server version count as newer.
 */
fun getCurrentAppVersionName(): String {
    try {
        val info = getSystemInfoSync()
        val v = info.appVersion
        if (v != null && ("" + v).trim().length > 0) {
            return ("" + v).trim()
        }
    }
    catch (e: Throwable) {
    }
    return "0.0.0"
}

/**
 * Example: "1.2" gives "v1.2", "V3" stays as it is, and blank gives "v0.0.0".
 */
fun formatAppVersionLabel(version: String): String {
    val v = version.trim()
    if (v.length == 0) {
        return "v0.0.0"
    }
    if (v.startsWith("v") || v.startsWith("V")) {
        return v
    }
    return "v" + v
}

/**
 * Opens the update dialog page registered in definePageRoutes. It passes the content, url, force
 * flag, a fixed package_type and the version as encoded query values. A blank url opens nothing.
 */
fun openAppUpgradeDialog(config: AppVersionConfig) {
    if (config.url.trim().length == 0) {
        return
    }
    val query = "content="
        .plus(encodeURIComponent(config.content.trim()))
        .plus("&edition_url=")
        .plus(encodeURIComponent(config.url))
        .plus("&edition_force=")
        .plus(if (config.isForce) {
            "1"
        } else {
            "0"
        })
        .plus("&package_type=0&edition_name=")
        .plus(encodeURIComponent(config.version))
    openDialogPage(
        OpenDialogPageOptions(url ="/uni_modules/yq-update-x/components/yq-update-x/yq-update-x?${query}")
    )
}

/**
 * Opens the dialog only when the platform config exists and its version is newer than the
 * installed one.
 */
fun checkAppUpgradeFromConfig(root: UTSJSONObject?) {
    val cfg = getAppVersionConfigForCurrentPlatform(root)
    if (cfg == null) {
        return
    }
    val current = getCurrentAppVersionName()
    if (!isServerVersionNewer(cfg.version, current)) {
        return
    }
    openAppUpgradeDialog(cfg)
}

/**
 * Forces a config reload and resolves with "unavailable", "latest" or "updated"; a failed load
 * gives a null root and so "unavailable".
 */
fun checkAppUpgradeManually(): UTSPromise<String> {
    return UTSPromise<String>({ resolve, _ ->
        ensureSystemConfigLoaded(true).then({ root ->
            val cfg = getAppVersionConfigForCurrentPlatform(root)
            if (cfg == null) {
                resolve("unavailable")
                return@then
            }
            val current = getCurrentAppVersionName()
            if (!isServerVersionNewer(cfg.version, current)) {
                resolve("latest")
                return@then
            }
            openAppUpgradeDialog(cfg)
            resolve("updated")
        }, { _ ->
            resolve("unavailable")
        })
    })
}

/**
 * Waits for the config load before resolving with the installed version label, whatever the
 * outcome of the load.
 */
fun loadSettingAppVersionLabel(): UTSPromise<String> {
    return UTSPromise<String>({ resolve, _ ->
        ensureSystemConfigLoaded(false).then({ _ ->
            resolve(formatAppVersionLabel(getCurrentAppVersionName()))
        }, { _ ->
            resolve(formatAppVersionLabel(getCurrentAppVersionName()))
        })
    })
}

/**
 * Runs the startup check once; later calls return at once even if the first load found nothing.
 */
fun ensureAppUpgradeChecked() {
    if (upgradeCheckStarted) {
        return
    }
    upgradeCheckStarted = true
    ensureSystemConfigLoaded(true).then({ root ->
        checkAppUpgradeFromConfig(root)
    })
}
var firstBackTime: Number = 0
/**
 * The in-animation used by navigateToWithPresentAnim and the out-animation used by
 * navigateBackWithPresentAnim, both over PAGE_PRESENT_ANIM_DURATION_MS.
 */
var PAGE_PRESENT_ANIM_IN: String = "slide-in-bottom"
    private set
var PAGE_PRESENT_ANIM_OUT: String = "slide-out-bottom"
    private set
var PAGE_PRESENT_ANIM_DURATION_MS: Number = 300
    private set
/**
 * Defers font registration to a later task with a zero delay instead of running it in the caller's
 * frame.
 */
fun scheduleEnsureFont() {
    setTimeout({
        ensureBodyAppFontRegistered()
    },0)
}
/**
 * Returns the trimmed film_type, else filmType, else "". Each read is guarded separately, so a
 * failure on one key still lets the other be tried.
 */
fun parseFilmTypeFromJson(obj: UTSJSONObject): String {
    try {
        val snakeValue = obj.get("film_type")
        if (snakeValue != null) {
            val s = ("" + snakeValue.toString(10)).trim()
            if (s.length > 0) {
                return s
            }
        }
    }
    catch (e: Throwable) {
    }
    try {
        val camelValue = obj.get("filmType")
        if (camelValue != null) {
            val s = ("" + camelValue.toString(10)).trim()
            if (s.length > 0) {
                return s
            }
        }
    }
    catch (e: Throwable) {
    }
    return ""
}
/**
 * Case and surrounding spaces are ignored, so " Short " counts.
 */
fun isShortFilmType(filmType: String): Boolean {
    return filmType.trim().toLowerCase() == "short"
}
fun navigateToWithPresentAnim(url: String) {
    navigateTo(
        NavigateToOptions(url = url, animationType = PAGE_PRESENT_ANIM_IN, animationDuration = PAGE_PRESENT_ANIM_DURATION_MS)
    )
}
/**
 * onFail is attached only when given; without it, a failed back navigation is silent.
 */
fun navigateBackWithPresentAnim(delta: Number = 1, onFail: (() -> Unit)? = null) {
    if (onFail != null) {
        navigateBack(
            NavigateBackOptions(delta = delta, animationType = PAGE_PRESENT_ANIM_OUT, animationDuration = PAGE_PRESENT_ANIM_DURATION_MS, fail = { _ -> onFail() })
        )
        return
    }
    navigateBack(
        NavigateBackOptions(delta = delta, animationType = PAGE_PRESENT_ANIM_OUT, animationDuration = PAGE_PRESENT_ANIM_DURATION_MS)
    )
}
/**
 * Maps route keys to page paths; unknown keys fall back to the index page.
 */
fun getPageUrl(routeKey: String): String {
    if (routeKey == "index") {
        return "/pages/index/index"
    }
    if (routeKey == "short") {
        return "/pages/short/short"
    }
    if (routeKey == "moment") {
        return "/pages/moment/moment"
    }
    if (routeKey == "category") {
        return "/pages/category/category"
    }
    if (routeKey == "user") {
        return "/pages/user/user"
    }
    if (routeKey == "player") {
        return "/pages/player/player"
    }
    if (routeKey == "search") {
        return "/pages/search/search"
    }
    if (routeKey == "setting") {
        return "/pages/setting/setting"
    }
    if (routeKey == "suggest") {
        return "/pages/suggest/suggest"
    }
    if (routeKey == "agent") {
        return "/pages/agent/agent"
    }
    if (routeKey == "new") {
        return "/pages/new/new"
    }
    if (routeKey == "view") {
        return "/pages/view/view"
    }
    return "/pages/index/index"
}
/**
 * Example: ("/p", "id=1") gives "/p?id=1", and ("/p?a=2", "id=1") gives "/p?a=2&id=1".
 */
fun withQuery(url: String, query: String): String {
    if (query.length == 0) {
        return url
    }
    if (url.indexOf("?") >= 0) {
        return url.plus("&").plus(query)
    }
    return url.plus("?").plus(query)
}
/**
 * The same five pages that defineAppConfig lists in the tab bar.
 */
fun isTabBarRoute(routeKey: String): Boolean {
    return routeKey == "index" || routeKey == "short" || routeKey == "moment" || routeKey == "category" || routeKey == "user"
}
/**
 * Tab pages are opened with switchTab, and the query is dropped. Other pages are pushed with the
 * present animation and the query appended.
 */
fun navigateToRoute(routeKey: String, query: String = "") {
    val url = getPageUrl(routeKey)
    if (isTabBarRoute(routeKey)) {
        switchTab(
            SwitchTabOptions(url = url)
        )
        return
    }
    navigateToWithPresentAnim(withQuery(url, query))
}
fun switchTabRoute(routeKey: String) {
    switchTab(
        SwitchTabOptions(url = getPageUrl(routeKey))
    )
}
fun reLaunchRoute(routeKey: String) {
    reLaunch(
        ReLaunchOptions(url = getPageUrl(routeKey))
    )
}
/**
 * Goes back one page, and when that fails switches to the fallback tab.
 */
fun navigateBackOrSwitchTab(fallbackRouteKey: String) {
    navigateBackWithPresentAnim(1, {
        switchTabRoute(fallbackRouteKey)
    })
}
/**
 * Tries going back first, then switchTab, then reLaunch as the last step when switching also
 * fails.
 */
fun navigateBackOrSwitchTabWithReLaunch(fallbackRouteKey: String) {
    navigateBackWithPresentAnim(1, {
        switchTab(SwitchTabOptions(url = getPageUrl(fallbackRouteKey), fail = { _ ->
            reLaunchRoute(fallbackRouteKey)
        }))
    })
}
/**
 * Example: id 12 opens the player with id=12, and id 0 opens it with no query.
 */
fun navigateToPlayerPage(id: Number) {
    navigateToRoute("player", if (id > 0) {
        "id=" + id.toString(10)
    } else {
        ""
    })
}

/**
 * Guard in openAgreementPage so that only one agreement config request is in flight at a time.
 */
var agreementRequesting = false

val GenComponentsTabBarTabBarClass = CreateVueComponent(GenComponentsTabBarTabBar::class.java, fun(): VueComponentOptions { return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsTabBarTabBar.inheritAttrs, inject = GenComponentsTabBarTabBar.inject, props = GenComponentsTabBarTabBar.props, propsNeedCastKeys = GenComponentsTabBarTabBar.propsNeedCastKeys, emits = GenComponentsTabBarTabBar.emits, components = GenComponentsTabBarTabBar.components, styles = GenComponentsTabBarTabBar.styles) }, fun(instance, renderer): GenComponentsTabBarTabBar { return GenComponentsTabBarTabBar(instance) })

val GenComponentsAgreementAgreementClass = CreateVueComponent(GenComponentsAgreementAgreement::class.java, fun(): VueComponentOptions { return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsAgreementAgreement.inheritAttrs, inject = GenComponentsAgreementAgreement.inject, props = GenComponentsAgreementAgreement.props, propsNeedCastKeys = GenComponentsAgreementAgreement.propsNeedCastKeys, emits = GenComponentsAgreementAgreement.emits, components = GenComponentsAgreementAgreement.components, styles = GenComponentsAgreementAgreement.styles) }, fun(instance, renderer): GenComponentsAgreementAgreement { return GenComponentsAgreementAgreement(instance) })

val GenComponentsBottomSheetBottomSheetClass = CreateVueComponent(GenComponentsBottomSheetBottomSheet::class.java, fun(): VueComponentOptions { return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsBottomSheetBottomSheet.inheritAttrs, inject = GenComponentsBottomSheetBottomSheet.inject, props = GenComponentsBottomSheetBottomSheet.props, propsNeedCastKeys = GenComponentsBottomSheetBottomSheet.propsNeedCastKeys, emits = GenComponentsBottomSheetBottomSheet.emits, components = GenComponentsBottomSheetBottomSheet.components, styles = GenComponentsBottomSheetBottomSheet.styles) }, fun(instance, renderer): GenComponentsBottomSheetBottomSheet { return GenComponentsBottomSheetBottomSheet(instance) })

/**
 * Storage keys for the login state that persistLoginData writes.
 */
val STORAGE_TOKEN_KEY = "token"

val STORAGE_USER_INFO_KEY = "kaqmixt_user_info"

val STORAGE_USER_ID_KEY = "kaqmixt_user_id"

val STORAGE_USER_NAME_KEY = "kaqmixt_user_name"

val STORAGE_USER_AVATAR_KEY = "kaqmixt_user_avatar"

val STORAGE_USER_VIP_TIME_KEY = "kaqmixt_user_is_vip_time"

val STORAGE_USER_VIP_MONTH_KEY = "kaqmixt_user_is_vip_month"

val STORAGE_USER_VIP_EXPIRE_AT_KEY = "kaqmixt_user_vip_expire_at"

/**
 * Set to "1" by persistLoginData after each saved login.
 */
val STORAGE_LOGIN_AGREE_KEY = "login_tip_agreed"

/**
 * Fields searched, in this order, for a token in login data.
 */
val TOKEN_CANDIDATE_KEYS: UTSArray<String> = _uA(
	"token",
	"access_token",
	"authorization",
	"authtoken",
	"auth_token",
	"mp_token"
)

val GenComponentsWechatLoginSheetWechatLoginSheetClass = CreateVueComponent(GenComponentsWechatLoginSheetWechatLoginSheet::class.java, fun(): VueComponentOptions { return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsWechatLoginSheetWechatLoginSheet.inheritAttrs, inject = GenComponentsWechatLoginSheetWechatLoginSheet.inject, props = GenComponentsWechatLoginSheetWechatLoginSheet.props, propsNeedCastKeys = GenComponentsWechatLoginSheetWechatLoginSheet.propsNeedCastKeys, emits = GenComponentsWechatLoginSheetWechatLoginSheet.emits, components = GenComponentsWechatLoginSheetWechatLoginSheet.components, styles = GenComponentsWechatLoginSheetWechatLoginSheet.styles) }, fun(instance, renderer): GenComponentsWechatLoginSheetWechatLoginSheet { return GenComponentsWechatLoginSheetWechatLoginSheet(instance) })

val GenComponentsAppToastHostAppToastHostClass = CreateVueComponent(GenComponentsAppToastHostAppToastHost::class.java, fun(): VueComponentOptions { return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsAppToastHostAppToastHost.inheritAttrs, inject = GenComponentsAppToastHostAppToastHost.inject, props = GenComponentsAppToastHostAppToastHost.props, propsNeedCastKeys = GenComponentsAppToastHostAppToastHost.propsNeedCastKeys, emits = GenComponentsAppToastHostAppToastHost.emits, components = GenComponentsAppToastHostAppToastHost.components, styles = GenComponentsAppToastHostAppToastHost.styles) }, fun(instance, renderer): GenComponentsAppToastHostAppToastHost { return GenComponentsAppToastHostAppToastHost(instance) })

val AGREEMENT_CACHE_STORAGE_KEY = "cache_agreement_info"

/**
 * Storage keys that readH5ShareAgentId checks, in this order.
 */
val SHARE_AGENT_STORAGE_KEYS: UTSArray<String> = _uA(
	"shareAgentId",
	"share_agent_id",
	"promo_code",
	"promo_user_id",
	"agent_id",
	"recommander_id"
)

val GenPagesIndexIndexClass = CreateVueComponent(GenPagesIndexIndex::class.java, fun(): VueComponentOptions { return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesIndexIndex.inheritAttrs, inject = GenPagesIndexIndex.inject, props = GenPagesIndexIndex.props, propsNeedCastKeys = GenPagesIndexIndex.propsNeedCastKeys, emits = GenPagesIndexIndex.emits, components = GenPagesIndexIndex.components, styles = GenPagesIndexIndex.styles, setup = fun(props: ComponentPublicInstance): Any? { return GenPagesIndexIndex.setup(props as GenPagesIndexIndex) }) }, fun(instance, renderer): GenPagesIndexIndex { return GenPagesIndexIndex(instance, renderer) })

val GenComponentsTipTipClass = CreateVueComponent(GenComponentsTipTip::class.java, fun(): VueComponentOptions { return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsTipTip.inheritAttrs, inject = GenComponentsTipTip.inject, props = GenComponentsTipTip.props, propsNeedCastKeys = GenComponentsTipTip.propsNeedCastKeys, emits = GenComponentsTipTip.emits, components = GenComponentsTipTip.components, styles = GenComponentsTipTip.styles) }, fun(instance, renderer): GenComponentsTipTip { return GenComponentsTipTip(instance) })

val GenPagesMomentMomentClass = CreateVueComponent(GenPagesMomentMoment::class.java, fun(): VueComponentOptions { return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMomentMoment.inheritAttrs, inject = GenPagesMomentMoment.inject, props = GenPagesMomentMoment.props, propsNeedCastKeys = GenPagesMomentMoment.propsNeedCastKeys, emits = GenPagesMomentMoment.emits, components = GenPagesMomentMoment.components, styles = GenPagesMomentMoment.styles, setup = fun(props: ComponentPublicInstance): Any? { return GenPagesMomentMoment.setup(props as GenPagesMomentMoment) }) }, fun(instance, renderer): GenPagesMomentMoment { return GenPagesMomentMoment(instance, renderer) })

val GenComponentsPosterGridThreePosterGridThreeClass = CreateVueComponent(GenComponentsPosterGridThreePosterGridThree::class.java, fun(): VueComponentOptions { return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsPosterGridThreePosterGridThree.inheritAttrs, inject = GenComponentsPosterGridThreePosterGridThree.inject, props = GenComponentsPosterGridThreePosterGridThree.props, propsNeedCastKeys = GenComponentsPosterGridThreePosterGridThree.propsNeedCastKeys, emits = GenComponentsPosterGridThreePosterGridThree.emits, components = GenComponentsPosterGridThreePosterGridThree.components, styles = GenComponentsPosterGridThreePosterGridThree.styles) }, fun(instance, renderer): GenComponentsPosterGridThreePosterGridThree { return GenComponentsPosterGridThreePosterGridThree(instance) })

fun navigateToViewPage(id: Number) {
    navigateToRoute("view", if (id > 0) ("id=" + id.toString(10)) else "");
}

/**
 * Short films open the view page; every other type opens the player.
 */
fun navigateToFilmPage(id: Number, filmType: String = "") {
    if (isShortFilmType(filmType)) {
        navigateToViewPage(id)
    } else {
        navigateToPlayerPage(id)
    }
}

/**
 * Untrimmed text form of a value, or "" when it is absent.
 */
fun safeStr(obj: UTSJSONObject, key: String): String {
    val v = obj.get(key)
    return if (v == null) "" else ("" + v.toString_number_nullable(10))
}

/**
 * Failed login result with no code and no redirect.
 */
fun buildFail(msg: String): WechatAppLoginResult {
    return WechatAppLoginResult(ok = false, errMsg = msg, code = "", redirecting = false)
}

/**
 * Same rule as firstNonEmpty: the first trimmed non-blank candidate, or "".
 */
fun firstNonEmpty__1(candidates: UTSArray<String>): String {
    var i: Number = 0
    while (i < candidates.length) {
        val s = candidates[i].trim()
        if (s.length > 0) return s
        i++
    }
    return ""
}

// First non-empty value among the known token field names
fun resolveTokenFromApiData(apiData: Any?): String {
    if (apiData == null) return ""
    try {
        // A non-object apiData fails this cast and yields "".
        val o = apiData as UTSJSONObject
        var i: Number = 0
        while (i < TOKEN_CANDIDATE_KEYS.length) {
            val s = safeStr(o, TOKEN_CANDIDATE_KEYS[i]).trim()
            if (s.length > 0) return s
            i++
        }
        return ""
    } catch (e: Throwable) {
        return ""
    }
}

/**
 * Saves the token and user fields from login data. The token is written only when found, but the
 * id, name, avatar, VIP and expiry fields are always written, so missing ones overwrite older
 * values with "". The whole object is also kept as JSON, and the login agreement flag is set.
 */
fun persistLoginData(apiData: Any?) {
    if (apiData == null) return
    try {
        val o = apiData as UTSJSONObject
        val token = resolveTokenFromApiData(apiData)
        if (token.length > 0) {
            uni_setStorageSync(STORAGE_TOKEN_KEY, token)
            // The token lands under "token", which is also STORAGE_TOKEN_KEY, and under
            // "access_token"; currentAuthToken reads "token" first.
            uni_setStorageSync("token", token)
            uni_setStorageSync("access_token", token)
        }
        val uid = safeStr(o, "id")
        val uName = safeStr(o, "nickname")
        val uAvatar = safeStr(o, "headimgurl")
        val vipTime = safeStr(o, "is_vip_time")
        val vipMonth = safeStr(o, "is_vip_month")
        // Expiry is the first non-blank value among four field names.
        val vipExpireAt = firstNonEmpty__1(
			_uA(
				safeStr(o, "vip_expire_at"),
				safeStr(o, "vip_end_at"),
				safeStr(o, "expire_at"),
				safeStr(o, "expired_at")
			)
		)
        uni_setStorageSync(STORAGE_USER_ID_KEY, uid)
        uni_setStorageSync(STORAGE_USER_NAME_KEY, uName)
        uni_setStorageSync(STORAGE_USER_AVATAR_KEY, uAvatar)
        uni_setStorageSync(STORAGE_USER_VIP_TIME_KEY, vipTime)
        uni_setStorageSync(STORAGE_USER_VIP_MONTH_KEY, vipMonth)
        uni_setStorageSync(STORAGE_USER_VIP_EXPIRE_AT_KEY, vipExpireAt)
        uni_setStorageSync(STORAGE_USER_INFO_KEY, JSON.stringify(apiData))
        uni_setStorageSync(STORAGE_LOGIN_AGREE_KEY, "1")
    } catch (e: Throwable) {}
}

/**
 * Turns + into spaces before percent-decoding, as form-encoded queries need; e.g. "a+b%20c" gives
 * "a b c". A malformed escape keeps the space-converted text.
 */
fun decodeUrlPart(s: String): String {
    val v = s.split("+").join(" ")
    try {
        val decoded = decodeURIComponent(v)
        return decoded ?: v
    } catch (e: Throwable) {
        return v
    }
}

/**
 * Scans k=v pairs split on &, decodes each key before comparing, and returns the first match
 * decoded and trimmed. A key with no = matches with value "". Example: ("a=1&code=xy", "code")
 * gives "xy".
 */
fun queryValueFromQuery(query: String, key: String): String {
    if (query.length == 0) return ""
    val parts = query.split("&")
    var i: Number = 0
    while (i < parts.length) {
        val part = parts[i]
        if (part.length == 0) {
            i++
            continue
        }
        val idx = part.indexOf("=")
        val rawK = if (idx >= 0) part.substring(0, idx) else part
        val k = decodeUrlPart(rawK)
        if (k == key) {
            val rawV = if (idx >= 0) part.substring(idx + 1) else ""
            return decodeUrlPart(rawV).trim()
        }
        i++
    }
    return ""
}

/**
 * Looks in the query before # first, then in a query inside the hash route. Example:
 * "/p?x=1#/q?code=9" with key code finds nothing in the first and returns "9" from the second.
 */
fun queryValueFromUrl(url: String, key: String): String {
    val hashIdx = url.indexOf("#")
    val beforeHash = if (hashIdx >= 0) url.substring(0, hashIdx) else url
    val afterHash = if (hashIdx >= 0) url.substring(hashIdx + 1) else ""
    val q1 = beforeHash.indexOf("?")
    if (q1 >= 0) {
        val v = queryValueFromQuery(beforeHash.substring(q1 + 1), key)
        if (v.length > 0) return v
    }
    val q2 = afterHash.indexOf("?")
    if (q2 >= 0) {
        val v = queryValueFromQuery(afterHash.substring(q2 + 1), key)
        if (v.length > 0) return v
    }
    return ""
}

/**
 * Returns "" on this platform, so h5AuthCode and hasWechatH5LoginCode find no code.
 */
fun currentH5Url(): String {
    return ""
}

fun h5AuthCode(): String {
    return queryValueFromUrl(currentH5Url(), "code")
}

fun hasWechatH5LoginCode(): Boolean {
    val code = h5AuthCode()
    return code.length > 0
}

/**
 * Gets an authorization code from the weixin provider, exchanges it through apiUsersLogin and, on
 * bizOk, saves the login data. Every outcome resolves. An empty code, a provider failure or a
 * failed exchange gives ok false with a message.
 */
fun wechatNativeLogin(): UTSPromise<WechatAppLoginResult> {
    return UTSPromise<WechatAppLoginResult> { resolve, _ ->
        uni_login(LoginOptions(provider = "weixin", success = fun(success: LoginSuccess){
            val code = success.code.trim()
            if (code.length == 0) {
                resolve(buildFail("微信授权失败"))
                return
            }
            apiUsersLogin("app", code).then(fun(result: HttpResult){
                if (!result.bizOk) {
                    // The server's message is preferred over the fixed fallback text.
                    resolve(buildFail(if (result.errMsg != "") result.errMsg else "登录失败"))
                    return
                }
                persistLoginData(result.apiData)
                resolve(WechatAppLoginResult(ok = true, errMsg = "", code = code, redirecting = false))
            })
        }
        , fail = fun(err: IOauthFail){
            resolve(buildFail("微信授权失败"))
        }
        , complete = fun(res: Any){}))
    }
}

fun wechatAppLogin(): UTSPromise<WechatAppLoginResult> {
    return wechatNativeLogin()
}

/**
 * Trimmed variant of safeStr.
 */
fun safeObjStr__1(obj: UTSJSONObject, key: String): String {
    val v = obj.get(key)
    if (v == null) return ""
    return ("" + v.toString_number_nullable(10)).trim()
}

/**
 * Reads root[kind].url; a missing or non-object node gives "".
 */
fun readAgreementUrlFromObject(root: UTSJSONObject, kind: String): String {
    try {
        val node = root.get(kind) as UTSJSONObject?
        if (node == null) return ""
        return safeObjStr__1(node, "url")
    } catch (e: Throwable) {
        return ""
    }
}

/**
 * Reads the agreement URL from the JSON cached under AGREEMENT_CACHE_STORAGE_KEY, giving "" for a
 * missing, blank or unparsable entry.
 */
fun readCachedAgreementUrl(kind: String): String {
    try {
        val raw = uni_getStorageSync(AGREEMENT_CACHE_STORAGE_KEY)
        if (raw == null) return ""
        val s = ("" + raw.toString_number_nullable(10)).trim()
        if (s.length == 0) return ""
        val parsed = JSON.parse(s)
        return readAgreementUrlFromObject(parsed as UTSJSONObject, kind)
    } catch (e: Throwable) {
        return ""
    }
}

fun persistAgreement(raw: Any?) {
    if (raw == null) return
    try {
        uni_setStorageSync(AGREEMENT_CACHE_STORAGE_KEY, JSON.stringify(raw))
    } catch (e: Throwable) {}
}

/**
 * Opens the URL in the in-app webview page, encoded as its url query value; an empty URL shows a
 * toast instead.
 */
fun navigateAgreementUrl(url: String) {
    if (url.length == 0) {
        showAppToast(AppToastOptions("协议地址为空", "none"))
        return
    }
    navigateToWithPresentAnim("/pages/webview/webview?url=" + encodeURIComponent(url))
}

/**
 * Uses the cached agreement URL when there is one. Otherwise it loads the system config, caches
 * its agreement object and navigates. A call made while that load is pending returns without doing
 * anything.
 */
fun openAgreementPage(kind: String) {
    val cached = readCachedAgreementUrl(kind)
    if (cached.length > 0) {
        navigateAgreementUrl(cached)
        return
    }
    if (agreementRequesting) return
    agreementRequesting = true
    apiSystemsConfig().then(fun(res: HttpResult){
        // Cleared before any early return, so a failed attempt does not block later ones.
        agreementRequesting = false
        if (!res.bizOk || res.apiData == null) {
            showAppToast(AppToastOptions(if (res.errMsg != "") res.errMsg else "协议配置获取失败", "none"))
            return
        }
        try {
            val data = res.apiData!!
            val agreement = (data as UTSJSONObject).get("agreement") as UTSJSONObject?
            if (agreement == null) {
                showAppToast(AppToastOptions("协议配置为空", "none"))
                return
            }
            persistAgreement(agreement)
            val url = readAgreementUrlFromObject(agreement, kind)
            navigateAgreementUrl(url)
        } catch (e: Throwable) {
            showAppToast(AppToastOptions("协议配置解析失败", "none"))
        }
    })
}

/**
 * Caches the agreement object, or the whole root when it has none, so readCachedAgreementUrl can
 * look up root[kind] either way.
 */
fun cacheAgreementFromSystemsConfig(data: Any?) {
    if (data == null) return
    try {
        val root = data as UTSJSONObject
        val agreement = root.get("agreement")
        if (agreement != null) {
            persistAgreement(agreement)
        } else {
            persistAgreement(root)
        }
    } catch (e: Throwable) {}
}

/**
 * Returns the first stored agent id that is not blank, "0", "null" or "undefined". Failing that it
 * returns the cached user's id or uid, and otherwise "0".
 */
fun readH5ShareAgentId(): String {
    var i: Number = 0
    while (i < SHARE_AGENT_STORAGE_KEYS.length) {
        try {
            val key = SHARE_AGENT_STORAGE_KEYS[i]
            val raw = uni_getStorageSync(key)
            if (raw != null) {
                val id = ("" + raw.toString_number_nullable(10)).trim()
                if (id.length > 0 && id != "0" && id != "null" && id != "undefined") {
                    return id
                }
            }
        } catch (e: Throwable) {}
        i++
    }
    // Fall back to the id in the cached user info
    try {
        val raw = uni_getStorageSync(STORAGE_USER_INFO_KEY)
        if (raw != null) {
            val s = ("" + raw.toString_number_nullable(10)).trim()
            if (s.length > 0) {
                val root = JSON.parse(s) as UTSJSONObject
                var id = ("" + root.get("id").toString_number_nullable(10)).trim()
                // uid is used only when id is blank or "null".
                if (id.length == 0 || id == "null") id = ("" + root.get("uid").toString_number_nullable(10)).trim()
                if (id.length > 0 && id != "0") return id
            }
        }
    } catch (e: Throwable) {}
    return "0"
}

/**
 * Appends agent first and then each non-blank query pair, unencoded. Example: agent 42 and {id:7}
 * on a base without ? give base + "?agent=42&id=7". With agent "0" and no query the base is
 * returned unchanged.
 */
fun buildH5ShareHref(baseUrl: String, query: UTSJSONObject? = null): String {
    val agentId = readH5ShareAgentId()
    val parts = UTSArray<String>()
    if (agentId.length > 0 && agentId != "0") {
        parts.push("agent=" + agentId)
    }
    if (query != null) {
        val keys = UTSJSONObject.keys(query)
        var i: Number = 0
        while (i < keys.length) {
            val key = keys[i]
            val raw = query.get(key)
            if (raw != null) {
                val v = ("" + raw.toString_number_nullable(10)).trim()
                if (v.length > 0) {
                    parts.push(key + "=" + v)
                }
            }
            i++
        }
    }
    if (numberEquals(parts.length, 0)) return baseUrl
    return baseUrl + (if (baseUrl.indexOf("?") >= 0) "&" else "?") + parts.join("&")
}

/**
 * Options holder with a route query and a prompt text, both optional.
 */
class VipGateOptions (
    val introRouteQuery: String? = null,
    val promptText: String? = null,
)

/**
 * Width and height held as text.
 */
open class ImgSize (
    open var width: String = "",
    open var height: String = "",
) {
    companion object {
    }
}

/**
 * Callback types: success takes a JSON object, fail takes the error text, and complete takes
 * nothing.
 */
typealias UTSSuccess = (res: UTSJSONObject) -> Unit

typealias UTSFail = (errMsg: String) -> Unit

typealias UTSComplete = () -> Unit

open class URLSearchParams {
    companion object {
    }
}

/**
 * Option holders for scrolling, with every field optional.
 */
open class ScrollTopOptions (
    open var animate: Boolean? = null,
    open var duration: Number? = null,
) {
    companion object {
    }
}

open class ScrollIntoViewOptions (
    open var scrollX: Boolean? = null,
    open var scrollY: Boolean? = null,
    open var animate: Boolean? = null,
    open var duration: Number? = null,
) {
    companion object {
    }
}

/**
 * Text holders for the header and footer states of a scroll view.
 */
open class ScrollViewHeaderLoading (
    open var text: String = "",
) {
    companion object {
    }
}

open class ScrollViewHeaderClosed (
    open var text: String = "",
) {
    companion object {
    }
}

open class ScrollViewHeaderReset (
    open var text: String = "",
) {
    companion object {
    }
}

open class ScrollViewFooterError (
    open var text: String = "",
) {
    companion object {
    }
}

/**
 * Error shape with a message and a numeric code, defaulting to empty and 0.
 */
open class Error1 (
    open var errMsg: String = "",
    open var errCode: Number = 0,
) {
    companion object {
    }
}

/**
 * Alias used for the cause object of ErrorOptions.
 */
typealias AnyObject = UTSJSONObject
open class ErrorOptions (
    open var cause: AnyObject = AnyObject(),
) {
    companion object {
    }
}

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
var dbTapTimer: Number = 0.0
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
var hideBarTimer: Number = 0.0
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
var lockBtnHideTimer: Number = 0.0
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
var showToastTimer: Number = 0.0
/**
 * Five default poster entries, all with the same address.
 */
val POSTER_URLS = _uA(
    "https://www.movies.example/img/defaultImg.jpg",
    "https://www.movies.example/img/defaultImg.jpg",
    "https://www.movies.example/img/defaultImg.jpg",
    "https://www.movies.example/img/defaultImg.jpg",
    "https://www.movies.example/img/defaultImg.jpg"
)
/**
 * Banner slides that pair an image with a target; each target is either a web page or the in-app
 * index page with a recommendTab query.
 */
val CATEGORY_BANNER_SLIDES = _uA(
    CategoryBannerSlide("https://www.movies.example/img/index_icon/bnt_1.jpg", "https://www.movies.example/static/tvod/cinema.html"),
    CategoryBannerSlide("https://www.movies.example/img/index_icon/bnt_2.jpg", "https://www.movies.example/static/tvod/remake.html"),
    CategoryBannerSlide("https://www.movies.example/img/index_icon/bnt_3.jpg", "/pages/index/index?recommendTab=love"),
    CategoryBannerSlide("https://www.movies.example/img/index_icon/bnt_4.jpg", "/pages/index/index?recommendTab=drama"),
    CategoryBannerSlide("https://www.movies.example/img/index_icon/bnt_5.jpg", "https://www.movies.example/static/tvod/worview.html"),
    CategoryBannerSlide("https://www.movies.example/img/index_icon/bnt_6.jpg", "https://www.movies.example/static/tvod/anime.html")
)
/**
 * Three grid items with empty cover and title and zero hot; the middle one has an empty link.
 */
val CATEGORY_GRID_LIST = _uA(
    PosterGridThreeItem("https://www.movies.example/movie/categorizing/0.html", cover = "", title = "", hot = 0),
    PosterGridThreeItem("", cover = "", title = "", hot = 0),
    PosterGridThreeItem("https://www.movies.example/movie/categorizing/0.html", cover = "", title = "", hot = 0)
)
/**
 * Page registrations for routes listed in definePageRoutes.
 */
val GenPagesCategoryCategoryClass = CreateVueComponent(GenPagesCategoryCategory::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesCategoryCategory.inheritAttrs, inject = GenPagesCategoryCategory.inject, props = GenPagesCategoryCategory.props, propsNeedCastKeys = GenPagesCategoryCategory.propsNeedCastKeys, emits = GenPagesCategoryCategory.emits, components = GenPagesCategoryCategory.components, styles = GenPagesCategoryCategory.styles)
}, fun(instance, renderer): GenPagesCategoryCategory {
    return GenPagesCategoryCategory(instance, renderer)
})
val GenPagesUserUserClass = CreateVueComponent(GenPagesUserUser::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesUserUser.inheritAttrs, inject = GenPagesUserUser.inject, props = GenPagesUserUser.props, propsNeedCastKeys = GenPagesUserUser.propsNeedCastKeys, emits = GenPagesUserUser.emits, components = GenPagesUserUser.components, styles = GenPagesUserUser.styles)
}, fun(instance, renderer): GenPagesUserUser {
    return GenPagesUserUser(instance, renderer)
})
val GenComponentsFSliderFSliderClass = CreateVueComponent(GenComponentsFSliderFSlider::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsFSliderFSlider.inheritAttrs, inject = GenComponentsFSliderFSlider.inject, props = GenComponentsFSliderFSlider.props, propsNeedCastKeys = GenComponentsFSliderFSlider.propsNeedCastKeys, emits = GenComponentsFSliderFSlider.emits, components = GenComponentsFSliderFSlider.components, styles = GenComponentsFSliderFSlider.styles, setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsFSliderFSlider.setup(props as GenComponentsFSliderFSlider) })
}, fun(instance, renderer): GenComponentsFSliderFSlider {
    return GenComponentsFSliderFSlider(instance)
})
val STORAGE_PLAYER_FS_TEACH_DONE = "@kaqmixt/Player:FS_TEACH_DONE"
val PLAYER_TEACH_SVG_W: Number = 252
val PLAYER_TEACH_SVG_H: Number = 120
val GenComponentsBVideoBVideoClass = CreateVueComponent(GenComponentsBVideoBVideo::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsBVideoBVideo.inheritAttrs, inject = GenComponentsBVideoBVideo.inject, props = GenComponentsBVideoBVideo.props, propsNeedCastKeys = GenComponentsBVideoBVideo.propsNeedCastKeys, emits = GenComponentsBVideoBVideo.emits, components = GenComponentsBVideoBVideo.components, styles = GenComponentsBVideoBVideo.styles)
}, fun(instance, renderer): GenComponentsBVideoBVideo {
    return GenComponentsBVideoBVideo(instance)
})
val GenComponentsPlayerCommentListPlayerCommentListClass = CreateVueComponent(GenComponentsPlayerCommentListPlayerCommentList::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsPlayerCommentListPlayerCommentList.inheritAttrs, inject = GenComponentsPlayerCommentListPlayerCommentList.inject, props = GenComponentsPlayerCommentListPlayerCommentList.props, propsNeedCastKeys = GenComponentsPlayerCommentListPlayerCommentList.propsNeedCastKeys, emits = GenComponentsPlayerCommentListPlayerCommentList.emits, components = GenComponentsPlayerCommentListPlayerCommentList.components, styles = GenComponentsPlayerCommentListPlayerCommentList.styles)
}, fun(instance, renderer): GenComponentsPlayerCommentListPlayerCommentList {
    return GenComponentsPlayerCommentListPlayerCommentList(instance)
})
val GenPagesPlayerPlayerClass = CreateVueComponent(GenPagesPlayerPlayer::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesPlayerPlayer.inheritAttrs, inject = GenPagesPlayerPlayer.inject, props = GenPagesPlayerPlayer.props, propsNeedCastKeys = GenPagesPlayerPlayer.propsNeedCastKeys, emits = GenPagesPlayerPlayer.emits, components = GenPagesPlayerPlayer.components, styles = GenPagesPlayerPlayer.styles)
}, fun(instance, renderer): GenPagesPlayerPlayer {
    return GenPagesPlayerPlayer(instance, renderer)
})
val GenPagesSearchSearchClass = CreateVueComponent(GenPagesSearchSearch::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesSearchSearch.inheritAttrs, inject = GenPagesSearchSearch.inject, props = GenPagesSearchSearch.props, propsNeedCastKeys = GenPagesSearchSearch.propsNeedCastKeys, emits = GenPagesSearchSearch.emits, components = GenPagesSearchSearch.components, styles = GenPagesSearchSearch.styles)
}, fun(instance, renderer): GenPagesSearchSearch {
    return GenPagesSearchSearch(instance, renderer)
})
val GenPagesSettingSettingClass = CreateVueComponent(GenPagesSettingSetting::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesSettingSetting.inheritAttrs, inject = GenPagesSettingSetting.inject, props = GenPagesSettingSetting.props, propsNeedCastKeys = GenPagesSettingSetting.propsNeedCastKeys, emits = GenPagesSettingSetting.emits, components = GenPagesSettingSetting.components, styles = GenPagesSettingSetting.styles)
}, fun(instance, renderer): GenPagesSettingSetting {
    return GenPagesSettingSetting(instance, renderer)
})
val GenPagesSuggestSuggestClass = CreateVueComponent(GenPagesSuggestSuggest::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesSuggestSuggest.inheritAttrs, inject = GenPagesSuggestSuggest.inject, props = GenPagesSuggestSuggest.props, propsNeedCastKeys = GenPagesSuggestSuggest.propsNeedCastKeys, emits = GenPagesSuggestSuggest.emits, components = GenPagesSuggestSuggest.components, styles = GenPagesSuggestSuggest.styles)
}, fun(instance, renderer): GenPagesSuggestSuggest {
    return GenPagesSuggestSuggest(instance, renderer)
})
val GenPagesAgentAgentClass = CreateVueComponent(GenPagesAgentAgent::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesAgentAgent.inheritAttrs, inject = GenPagesAgentAgent.inject, props = GenPagesAgentAgent.props, propsNeedCastKeys = GenPagesAgentAgent.propsNeedCastKeys, emits = GenPagesAgentAgent.emits, components = GenPagesAgentAgent.components, styles = GenPagesAgentAgent.styles)
}, fun(instance, renderer): GenPagesAgentAgent {
    return GenPagesAgentAgent(instance, renderer)
})
val GenPagesWebviewWebviewClass = CreateVueComponent(GenPagesWebviewWebview::class.java, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesWebviewWebview.inheritAttrs, inject = GenPagesWebviewWebview.inject, props = GenPagesWebviewWebview.props, propsNeedCastKeys = GenPagesWebviewWebview.propsNeedCastKeys, emits = GenPagesWebviewWebview.emits, components = GenPagesWebviewWebview.components, styles = GenPagesWebviewWebview.styles)
}, fun(instance, renderer): GenPagesWebviewWebview {
    return GenPagesWebviewWebview(instance, renderer)
})
fun getBaseUrl(): String {
    return MOVIE_BASE_URL
}
fun getServerMovieToken(): String {
    return MOVIE_SERVER_TOKEN
}

/**
 * Parses a float and floors it, and the self-comparison rejects NaN. Example: "3.9" gives 3,
 * "-1.5" gives -2, and "abc" gives 0.
 */
fun numToInt(v: Any?): Number {
    if (v == null) {
        return 0
    }
    val n = parseFloat(("" + v.toString(10)).trim())
    if (!numberEquals(n, n)) {
        return 0
    }
    return Math.floor(n)
}
/**
 * Turns raw filter JSON into groups. A non-array gives an empty list. Groups or children that are
 * not objects or lack a name are skipped. Each kept group starts with one synthetic child with an
 * empty value, followed by its real children in order.
 */
fun parseCategoryFilterGroups(raw: Any?): UTSArray<CategoryFilterGroup> {
    val out = UTSArray<CategoryFilterGroup>()
    if (!UTSArray.isArray(raw)) {
        return out
    }
    val groups = raw as UTSArray<Any>
    for (group in groups) {
        if (group !is UTSJSONObject) {
            continue
        }
        val idVal = group.get("id")
        val nameVal = group.get("name")
        val valVal = group.get("value")
        val chRaw = group.get("children")
        if (nameVal == null) {
            continue
        }
        val gid = numToInt(idVal)
        val children = UTSArray<CategoryFilterChild>()
        // 组内插入「全部」标记项
        val allId = -1000000 - gid
        // The marker id is -1000000 minus the group id, e.g. group 3 gives -1000003, so each
        // group's marker id differs; the label is fixed text.
        children.push(CategoryFilterChild(allId, "\u0628\u0627\u0631\u0644\u0649\u0642", ""))
        if (UTSArray.isArray(chRaw)) {
            val arr = chRaw as UTSArray<Any>
            for (child in arr) {
                if (child !is UTSJSONObject) {
                    continue
                }
                val cid = child.get("id")
                val cname = child.get("name")
                val cval = child.get("value")
                if (cname == null) {
                    continue
                }
                val cidNum = numToInt(cid)
                val cnameStr = "" + cname.toString(10)
                val cvalStr = (if (cval != null) {
                    "" + cval.toString(10)
                } else {
                    ""
                })
                children.push(CategoryFilterChild(cidNum, cnameStr, cvalStr))
            }
        }
        out.push(CategoryFilterGroup(gid, "" + nameVal.toString(10), if (valVal != null) {
            "" + valVal.toString(10)
        } else {
            ""
        }, children))
    }
    return out
}

/**
 * Response shapes with code, message and data, all nullable.
 */
open class UtsNetQrResp (
    @JsonNotNull
    open var code: Number? = 0,
    open var msg: String? = "",
    open var data: UTSJSONObject? = UTSJSONObject(),
)
open class WxCodeImgRespData (
    open var e: Number? = null,
    open var data: String? = null,
)
open class WxCodeImgResp (
    open var code: Number? = null,
    open var msg: String? = null,
    open var data: WxCodeImgRespData? = null,
)
/**
 * Failed payment result with no order number.
 */
fun buildFail__1(msg: String): WechatPayResult {
    return WechatPayResult(ok = false, errMsg = msg, out_trade_no = "")
}
fun safeStr__1(jo: UTSJSONObject, key: String): String {
    val s = jo.getString(key)
    if (s == null) {
        return ""
    }
    return s.trim()
}
/**
 * Returns the first non-blank trimmed value among up to three keys, skipping empty key names; e.g.
 * pickStr(jo, "prepayid", "prepayId") accepts either spelling.
 */
fun pickStr(jo: UTSJSONObject, k1: String, k2: String = "", k3: String = ""): String {
    val a = safeStr__1(jo, k1)
    if (a.length > 0) {
        return a
    }
    if (k2.length > 0) {
        val b = safeStr__1(jo, k2)
        if (b.length > 0) {
            return b
        }
    }
    if (k3.length > 0) {
        val c = safeStr__1(jo, k3)
        if (c.length > 0) {
            return c
        }
    }
    return ""
}
fun anyToInt__1(v: Any?): Number {
    if (v == null) {
        return 0
    }
    val n = parseInt("" + v.toString(10), 10)
    if (isNaN(n)) {
        return 0
    }
    return n
}
/**
 * Tries numeric timestamp, then numeric timeStamp, then both as text, and returns the first
 * positive value; 0 means none was found.
 */
fun pickTimeStamp(jo: UTSJSONObject): Number {
    val a = anyToInt__1(jo.getNumber("timestamp"))
    if (a > 0) {
        return a
    }
    val b = anyToInt__1(jo.getNumber("timeStamp"))
    if (b > 0) {
        return b
    }
    val s1 = safeStr__1(jo, "timestamp")
    if (s1.length > 0) {
        val p = parseInt(s1, 10)
        if (!isNaN(p) && p > 0) {
            return p
        }
    }
    val s2 = safeStr__1(jo, "timeStamp")
    if (s2.length > 0) {
        val p = parseInt(s2, 10)
        if (!isNaN(p) && p > 0) {
            return p
        }
    }
    return 0
}
/**
 * Validates the server's payment fields, rebuilds them with lowercase keys as the order JSON, and
 * calls requestPayment with the wxpay provider. Missing data, incomplete fields, a payment failure
 * or an error in the try each resolve a failed result. Success carries the order number read from
 * order.
 */
fun wechatPayByServerData(serverData: Any?): UTSPromise<WechatPayResult> {
    return UTSPromise<WechatPayResult> { resolve, reject ->
        if (serverData == null) {
            resolve(buildFail__1("\u652F\u4ED8\u53C2\u6570\u4E3A\u7A7A"))
            return@UTSPromise
        }
        val jo = serverData as UTSJSONObject
        val partnerid = pickStr(jo, "partnerid", "partnerId")
        val prepayid = pickStr(jo, "prepayid", "prepayId")
        val noncestr = pickStr(jo, "noncestr", "nonceStr")
        val pkg = pickStr(jo, "package")
        val sign = pickStr(jo, "sign")
        val out_trade_no = pickStr(jo, "order")
        val ts = pickTimeStamp(jo)
        // All six values are required; only appid is optional, and it is added only when present.
        if (partnerid.length == 0 || prepayid.length == 0 || noncestr.length == 0 || pkg.length == 0 || sign.length == 0 || ts <= 0) {
            resolve(buildFail__1("\u652F\u4ED8\u53C2\u6570\u4E0D\u5B8C\u6574"))
            return@UTSPromise
        }
        try {
            val orderText = UTSJSONObject()
            val appid = pickStr(jo, "appid", "appId")
            if (appid.length > 0) {
                orderText.set("appid", appid)
            }
            orderText.set("partnerid", partnerid)
            orderText.set("prepayid", prepayid)
            orderText.set("noncestr", noncestr)
            orderText.set("timestamp", ts)
            orderText.set("package", pkg)
            orderText.set("sign", sign)
            uni_requestPayment(
                RequestPaymentOptions(
                    provider = "wxpay",
                    orderInfo = JSON.stringify(orderText),
                    success = { _ ->
                        resolve(WechatPayResult(ok = true, errMsg = "", out_trade_no = out_trade_no))
                    },
                    fail = { err ->
                        var msg = ""
                        try {
                            msg = err.errMsg.trim()
                        }
                        catch (_them: Throwable) {}
                        resolve(buildFail__1(if (msg.length > 0) {
                            msg
                        } else {
                            "\u652F\u4ED8\u5931\u8D25"
                        }))
                    },
                    complete = { _ -> }
                )
            )
        }
        catch (e: Throwable) {
            resolve(buildFail__1("\u652F\u4ED8\u53C2\u6570\u89E3\u6790\u5931\u8D25"))
        }
    }
}
/**
 * Checks six storage keys in order. Any value that is "1", "true", "yes" or a positive number
 * means VIP. Failing that, is_vip_time in the cached user info decides, and its absence means not
 * VIP.
 */
fun isUserProfileVip(): Boolean {
    val candKeys = _uA("kaqmixt_user_is_vip", "is_vip", "vip", "user_is_vip", "kaqmixt_user_is_vip_time", "is_vip_time")
    for (ci in candKeys.indices) {
        try {
            val raw = uni_getStorageSync(candKeys[ci])
            if (raw == null) {
                continue
            }
            val st = ("" + raw.toString(10)).trim()
            // A non-VIP value such as "0" does not decide anything; the loop goes on to the next
            // key.
            if (st == "1" || st == "true" || st == "yes") {
                return true
            }
            val n = parseFloat(st)
            if (!isNaN(n) && n > 0) {
                return true
            }
        }
        catch (_e: Throwable) {}
    }
    // 兜底：从缓存的用户信息里读取 is_vip_time
    try {
        val u = uni_getStorageSync("kaqmixt_user_info")
        if (u != null) {
            val us = ("" + u.toString(10)).trim()
            if (us.length > 0) {
                val uj = JSON.parse(us) as UTSJSONObject
                val st = uj.get("is_vip_time")
                if (st != null) {
                    val s = ("" + st.toString(10)).trim()
                    val yes = s == "1" || s == "true" || s == "yes"
                    if (!yes) {
                        val n2 = parseFloat(s)
                        if (isNaN(n2) || n2 <= 0) {
                            return false
                        }
                    }
                    return true
                }
            }
        }
    }
    catch (_e2: Throwable) {}
    return false
}
fun buildFail__2(msg: String): WechatShareResult {
    return WechatShareResult(ok = false, errMsg = msg)
}
/**
 * Shares a web page link through the weixin provider: scene 1 targets the timeline, and any other
 * value a chat. It resolves in both cases, with the platform error text on failure when there is
 * one.
 */
fun wechatShareWebPage(scene: Number, title: String, desc: String, href: String): UTSPromise<WechatShareResult> {
    return UTSPromise<WechatShareResult> { resolve, _ ->
        uni_share(ShareOptions(provider = "weixin", type = 0, title = title, scene = (if (numberEquals(scene, 1)) {
                "WXSceneTimeline"
            } else {
                "WXSceneSession"
            }), summary = desc, href = href, imageUrl = "/static/logo.png", success = { _ ->
                resolve(WechatShareResult(ok = true, errMsg = ""))
            }, fail = { err ->
                var msg = ""
                try {
                    msg = err.errMsg.trim()
                }
                catch (_them: Throwable) {}
                resolve(buildFail__2(if (msg.length > 0) {
                    msg
                } else {
                    "\u5206\u4EAB\u5931\u8D25"
                }))
            }, complete = { _ -> }))
    }
}
/**
 * Movie list item; only id, title, score, views and poster are required.
 */
open class MovieItem (
    open var id: String,
    open var title: String,
    open var type: String? = null,
    open var scale: String? = null,
    open var starring: String? = null,
    open var genre: String? = null,
    open var score: String,
    open var views: String,
    open var poster: String,
    open var status: String? = null,
    open var updateTime: String? = null,
    open var description: String? = null,
)
open class MovieListSectionData (
    open var title: String,
    open var subtitle: String,
    open var link: String,
    open var items: UTSArray<MovieItem>,
    open var hasMore: Boolean,
)
fun safeStr__2(obj: UTSJSONObject, key: String): String {
    val v = obj.get(key)
    if (v == null) return ""
    return "" + v.toString(10)
}
/**
 * Integer parse of any value, where null, NaN or a failing conversion give 0.
 */
fun safeInt(obj: UTSJSONObject, key: String): Number {
    val v = obj.get(key)
    if (v == null) return 0
    try {
        val n = parseInt("" + v.toString(10))
        if (isNaN(n)) return 0
        return n
    }
    catch (e: Throwable) {
        return 0
    }
}
/**
 * Expects raw to be null or an array of objects. Groups and children without a name are skipped.
 * Ids and values become text, and a child without month_day takes its time value instead.
 */
fun parseWeekFilterGroups(raw: Any?): UTSArray<WeekFilterGroup> {
    val out = UTSArray<WeekFilterGroup>()
    if (raw == null) {
        return out
    }
    val arr = raw as UTSArray<UTSJSONObject?>
    for (i in arr.indices) {
        val g = arr[i]
        if (g == null) continue
        val groupName = g.get("name")
        if (groupName == null) continue
        val children = UTSArray<WeekFilterChild>()
        val childrenRaw = g.get("children")
        if (childrenRaw != null) {
            val childArr = childrenRaw as UTSArray<UTSJSONObject?>
            for (j in childArr.indices) {
                val ch = childArr[j]
                if (ch == null) continue
                val chName = ch.get("name")
                if (chName == null) continue
                val chVal = ch.get("value")
                val chTime = safeStr__2(ch, "time")
                var chMonthDay = safeStr__2(ch, "month_day")
                if (chMonthDay.isEmpty()) {
                    chMonthDay = chTime
                }
                children.push(WeekFilterChild(
                    id = safeInt(ch, "id"),
                    name = "" + chName.toString(10),
                    value = if (chVal != null) "" + chVal.toString(10) else "",
                    monthDay = chMonthDay,
                    time = chTime
                ))
            }
        }
        val groupId = g.get("id")
        val groupVal = g.get("value")
        out.push(WeekFilterGroup(
            id = if (groupId != null) "" + groupId.toString(10) else "",
            name = "" + groupName.toString(10),
            value = if (groupVal != null) "" + groupVal.toString(10) else "",
            children = children
        ))
    }
    return out
}

// Week filter lookups, the local apk installer, download result helpers, and the app,
// page route and tab bar setup.

// 菜单 0/1/2 分别对应 new、time、recommend 分组，找不到时按下标取
fun findWeekGroupIndexByMenu(groups: UTSArray<WeekFilterGroup>, menuIndex: Number): Number {
    if (numberEquals(groups.length, 0)) {
        return 0
    }
    if (numberEquals(menuIndex, 0)) {
        var i: Number = 0
        while(i < groups.length){
            if (groups[i].id == "new") {
                return i
            }
            i++
        }
    }
    if (numberEquals(menuIndex, 1)) {
        var i: Number = 0
        while(i < groups.length){
            if (groups[i].id == "time") {
                return i
            }
            val ch = groups[i].children
            if (ch.length > 0 && ch[0].value == "time") {
                return i
            }
            i++
        }
    }
    if (numberEquals(menuIndex, 2)) {
        var i: Number = 0
        while(i < groups.length){
            if (groups[i].id == "recommend") {
                return i
            }
            i++
        }
    }
    // Example: with ids [x, new, time], menu 0 finds new at 1, while menu 2 finds no recommend and
    // falls back to index 2. Menu 5 is out of range and gives 0.
    if (menuIndex >= 0 && menuIndex < groups.length) {
        return menuIndex
    }
    return 0
}

// 子项按 value、id 或 time 与 childValueParam 匹配
fun resolveWeekFilterSelection(
    groups: UTSArray<WeekFilterGroup>,
    preferredGroupIndex: Number,
    childValueParam: String
): WeekFilterSelection {
    // Starts at group 0, child 0, which is what every unmatched case returns.
    val selection = WeekFilterSelection(0, 0)
    if (numberEquals(groups.length, 0)) {
        return selection
    }
    // Menu indexes 0 to 2 fix the group first and search only its children; a child miss keeps
    // childIndex 0.
    if (preferredGroupIndex >= 0 && preferredGroupIndex <= 2) {
        val gi = findWeekGroupIndexByMenu(groups, preferredGroupIndex)
        selection.groupIndex = gi
        val kids = groups[gi].children
        if (childValueParam.length > 0) {
            var i: Number = 0
            while (i < kids.length) {
                if (kids[i].value == childValueParam ||
                    kids[i].id.toString(10) == childValueParam ||
                    kids[i].time == childValueParam
                ) {
                    selection.childIndex = i
                    break
                }
                i++
            }
        }
        return selection
    }
    // Otherwise every group is searched, and the first matching child sets both indexes; e.g. "7"
    // matching the id of group 1, child 3 gives (1, 3).
    if (childValueParam.length != 0) {
        var g: Number = 0
        while (g < groups.length) {
            val kids = groups[g].children
            var c: Number = 0
            while (c < kids.length) {
                if (kids[c].value == childValueParam ||
                    kids[c].id.toString(10) == childValueParam ||
                    kids[c].time == childValueParam
                ) {
                    selection.groupIndex = g
                    selection.childIndex = c
                    return selection
                }
                c++
            }
            g++
        }
    }
    return selection
}

// ---------- App：本地 apk 安装（Android FileProvider + ACTION_VIEW） ----------

fun installLocalApk(filePath: String): ApkInstallResult {
    val result = ApkInstallResult(false, "")
    val path = filePath.trim()
    if (path.length == 0) {
        result.errMsg = "empty path"
        return result
    }
    try {
        val activity = UTSAndroid.getUniActivity()
        if (activity == null) {
            result.errMsg = "activity is null"
            return result
        }
        val absPath = UTSAndroid.convert2AbsFullPath(path)
        val file = File(absPath)
        if (!file.exists() || !file.isFile) {
            result.errMsg = "file not found: " + absPath
            return result
        }
        val intent = Intent(Intent.ACTION_VIEW).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        val mime = "application/vnd.android.package-archive"
        // From Android N on, a file URI passed to another app is refused, so a FileProvider
        // content URI with a read grant is used instead; the authority must match the app's
        // declared provider.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val authority = activity.getPackageName() + ".dc.fileprovider"
            val uri = FileProvider.getUriForFile(activity, authority, file)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(uri, mime)
        } else {
            intent.setDataAndType(Uri.fromFile(file), mime)
        }
        activity.startActivity(intent)
        result.ok = true
        result.errMsg = "success"
    } catch (e: Throwable) {
        result.errMsg = e.toString()
    }
    return result
}

/** 对话框参数做 decodeURIComponent 解码，解码失败时原样返回 */
fun decodeDialogParam(raw: Any?): String {
    if (raw == null) {
        return ""
    }
    val s = ("" + raw.toString(10)).trim()
    if (s.length == 0) {
        return ""
    }
    try {
        val decoded = decodeURIComponent(s)
        if (decoded != null) {
            return decoded
        }
    } catch (_e: Throwable) {}
    return s
}

/** 下载 APK 时使用的缓存文件路径 */
fun buildApkCachePath(): String {
    val cache = getEnv().CACHE_PATH
    // Example: CACHE_PATH "/c" gives "/c/app_update.apk", and an empty path gives the bare file
    // name.
    if (cache.length == 0) {
        return "app_update.apk"
    }
    if (cache.endsWith("/")) {
        return cache + "app_update.apk"
    }
    return cache + "/app_update.apk"
}

/**
 * Round-trips an object through JSON so its fields can be read generically; non-objects and
 * serialization failures give null.
 */
fun downloadSuccessToJson(res: Any?): UTSJSONObject? {
    if (res == null) {
        return null
    }
    if (UTSAndroid.`typeof`(res) != "object") {
        return null
    }
    try {
        val str = JSON.stringify(res)
        if (str == null || str.length == 0) {
            return null
        }
        return JSON.parse(str) as UTSJSONObject
    } catch (_e: Throwable) {}
    return null
}

/**
 * Reads statusCode from the typed result when it is positive, else from the JSON copy; 0 means
 * unknown.
 */
fun readDownloadStatusCode(res: Any?): Number {
    if (res == null) {
        return 0
    }
    try {
        val sc = (res as DownloadFileSuccess).statusCode
        if (sc > 0) {
            return sc
        }
    } catch (_e: Throwable) {}
    val o = downloadSuccessToJson(res) ?: return 0
    val n = o.getNumber("statusCode")
    if (n == null) {
        return 0
    }
    val v = parseInt("" + n.toString(10))
    if (isNaN(v)) {
        return 0
    }
    return v
}

/**
 * Reads the typed tempFilePath first, then the JSON copy, giving "" when neither has one.
 */
fun readDownloadTempFilePath(res: Any?): String {
    if (res == null) {
        return ""
    }
    try {
        val p = (res as DownloadFileSuccess).tempFilePath
        if (p != null) {
            val ps = "" + p
            if (ps.trim().length > 0) {
                return ps.trim()
            }
        }
    } catch (_e: Throwable) {}
    val o = downloadSuccessToJson(res) ?: return ""
    val p = o.getString("tempFilePath")
    if (p != null) {
        return p.trim()
    }
    return ""
}

/**
 * Wraps the root app component as {app}.
 */
fun createApp(): UTSJSONObject {
  val app = createSSRApp(GenAppClass)
  return _uO("app" to app)
}

/**
 * Routes and app config are registered before the app is created and mounted, so both are in place
 * when mounting starts.
 */
fun main(app: UniNativeApp) {
  definePageRoutes()
  defineAppConfig()
  val vueApp = createApp()["app"] as VueApp
  vueApp.mount(app, GenUniApp())
}

/**
 * Page registrations for the new, short and view routes.
 */
val GenPagesNewNewClass = CreateVueComponent(GenPagesNewNew::class.java, fun(): VueComponentOptions { return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesNewNew.inheritAttrs, inject = GenPagesNewNew.inject, props = GenPagesNewNew.props, propsNeedCastKeys = GenPagesNewNew.propsNeedCastKeys, emits = GenPagesNewNew.emits, components = GenPagesNewNew.components, styles = GenPagesNewNew.styles, setup = fun(props: ComponentPublicInstance): Any? { return GenPagesNewNew.setup(props as GenPagesNewNew) }) }, fun(instance, renderer): GenPagesNewNew { return GenPagesNewNew(instance, renderer) })
val GenPagesShortShortClass = CreateVueComponent(GenPagesShortShort::class.java, fun(): VueComponentOptions { return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesShortShort.inheritAttrs, inject = GenPagesShortShort.inject, props = GenPagesShortShort.props, propsNeedCastKeys = GenPagesShortShort.propsNeedCastKeys, emits = GenPagesShortShort.emits, components = GenPagesShortShort.components, styles = GenPagesShortShort.styles, setup = fun(props: ComponentPublicInstance): Any? { return GenPagesShortShort.setup(props as GenPagesShortShort) }) }, fun(instance, renderer): GenPagesShortShort { return GenPagesShortShort(instance, renderer) })
val GenPagesViewViewClass = CreateVueComponent(GenPagesViewView::class.java, fun(): VueComponentOptions { return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesViewView.inheritAttrs, inject = GenPagesViewView.inject, props = GenPagesViewView.props, propsNeedCastKeys = GenPagesViewView.propsNeedCastKeys, emits = GenPagesViewView.emits, components = GenPagesViewView.components, styles = GenPagesViewView.styles, setup = fun(props: ComponentPublicInstance): Any? { return GenPagesViewView.setup(props as GenPagesViewView) }) }, fun(instance, renderer): GenPagesViewView { return GenPagesViewView(instance, renderer) })
/**
 * Opens the URL outside the app; resolves false when nothing could be started.
 */
var openSchema: (String) -> UTSPromise<Boolean> = fun(url: String): UTSPromise<Boolean> {
  return UTSPromise<Boolean>(fun(resolve, reject) {
    try {
      val activity = UTSAndroid.getUniActivity()
      if (activity == null) {
        resolve(false)
        return
      }
      // NEW_TASK lets the intent start from any context, and a URL that no activity can handle
      // throws and resolves false.
      activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
      resolve(true)
    } catch (e: Throwable) {
      resolve(false)
    }
  })
}
  private set
/**
 * Registration for the update dialog page that openAppUpgradeDialog opens.
 */
var GenUniModulesYqUpdateXComponentsYqUpdateXYqUpdateXClass: CreateVueComponent = CreateVueComponent(GenUniModulesYqUpdateXComponentsYqUpdateXYqUpdateX::class.java, fun(): VueComponentOptions { return VueComponentOptions(type = "page", name = "", inheritAttrs = GenUniModulesYqUpdateXComponentsYqUpdateXYqUpdateX.inheritAttrs, inject = GenUniModulesYqUpdateXComponentsYqUpdateXYqUpdateX.inject, props = GenUniModulesYqUpdateXComponentsYqUpdateXYqUpdateX.props, propsNeedCastKeys = GenUniModulesYqUpdateXComponentsYqUpdateXYqUpdateX.propsNeedCastKeys, emits = GenUniModulesYqUpdateXComponentsYqUpdateXYqUpdateX.emits, components = GenUniModulesYqUpdateXComponentsYqUpdateXYqUpdateX.components, styles = GenUniModulesYqUpdateXComponentsYqUpdateXYqUpdateX.styles) }, fun(instance, renderer): GenUniModulesYqUpdateXComponentsYqUpdateXYqUpdateX { return GenUniModulesYqUpdateXComponentsYqUpdateXYqUpdateX(instance, renderer) })
  private set
fun definePageRoutes() {
  // Only the index route is flagged true in UniPageMeta, the same page set as entryPagePath.
  __uniRoutes.push(UniPageRoute("pages/index/index", GenPagesIndexIndexClass, UniPageMeta(true), _uM("navigationBarTitleText" to "", "navigationStyle" to "custom", "navigationBarTextStyle" to "white", "backgroundColor" to "#000000")))
  __uniRoutes.push(UniPageRoute("pages/moment/moment", GenPagesMomentMomentClass, UniPageMeta(false), _uM("navigationBarTitleText" to "", "navigationStyle" to "custom", "navigationBarTextStyle" to "white", "backgroundColor" to "#000000")))
  __uniRoutes.push(UniPageRoute("pages/category/category", GenPagesCategoryCategoryClass, UniPageMeta(false), _uM("navigationBarTitleText" to "", "navigationStyle" to "custom", "navigationBarTextStyle" to "white", "backgroundColor" to "#000000")))
  __uniRoutes.push(UniPageRoute("pages/user/user", GenPagesUserUserClass, UniPageMeta(false), _uM("navigationBarTitleText" to "", "navigationStyle" to "custom", "navigationBarTextStyle" to "white", "backgroundColor" to "#000000")))
  // The player page is the only one that locks portrait orientation and sets the content and
  // navigation bar colors.
  __uniRoutes.push(UniPageRoute("pages/player/player", GenPagesPlayerPlayerClass, UniPageMeta(false), _uM("pageOrientation" to "portrait", "navigationBarTitleText" to "", "navigationStyle" to "custom", "navigationBarTextStyle" to "white", "backgroundColorContent" to "#000000", "androidThreeButtonNavigationBackgroundColor" to "#000000", "backgroundColor" to "#000000")))
  __uniRoutes.push(UniPageRoute("pages/search/search", GenPagesSearchSearchClass, UniPageMeta(false), _uM("navigationBarTitleText" to "", "navigationStyle" to "custom", "navigationBarTextStyle" to "white", "backgroundColor" to "#000000")))
  __uniRoutes.push(UniPageRoute("pages/setting/setting", GenPagesSettingSettingClass, UniPageMeta(false), _uM("navigationBarTitleText" to "", "navigationStyle" to "custom", "navigationBarTextStyle" to "white", "backgroundColor" to "#000000")))
  __uniRoutes.push(UniPageRoute("pages/suggest/suggest", GenPagesSuggestSuggestClass, UniPageMeta(false), _uM("navigationBarTitleText" to "", "navigationStyle" to "custom", "navigationBarTextStyle" to "white", "backgroundColor" to "#000000")))
  __uniRoutes.push(UniPageRoute("pages/agent/agent", GenPagesAgentAgentClass, UniPageMeta(false), _uM("navigationBarTitleText" to "", "navigationStyle" to "custom", "navigationBarTextStyle" to "white", "backgroundColor" to "#000000")))
  // The webview page keeps the default navigation bar style.
  __uniRoutes.push(UniPageRoute("pages/webview/webview", GenPagesWebviewWebviewClass, UniPageMeta(false), _uM("navigationBarTitleText" to "")))
  __uniRoutes.push(UniPageRoute("pages/new/new", GenPagesNewNewClass, UniPageMeta(false), _uM("navigationBarTitleText" to "", "navigationStyle" to "custom", "navigationBarTextStyle" to "white", "backgroundColor" to "#000000")))
  __uniRoutes.push(UniPageRoute("pages/short/short", GenPagesShortShortClass, UniPageMeta(false), _uM("navigationBarTitleText" to "", "navigationStyle" to "custom", "navigationBarTextStyle" to "white", "backgroundColor" to "#000000")))
  __uniRoutes.push(UniPageRoute("pages/view/view", GenPagesViewViewClass, UniPageMeta(false), _uM("navigationBarTitleText" to "", "navigationStyle" to "custom", "navigationBarTextStyle" to "white", "backgroundColor" to "#000000")))
  // Registered as a route so that openDialogPage can open it by path.
  __uniRoutes.push(UniPageRoute("uni_modules/yq-update-x/components/yq-update-x/yq-update-x", GenUniModulesYqUpdateXComponentsYqUpdateXYqUpdateXClass, UniPageMeta(false), _uM("navigationStyle" to "custom")))
}
/**
 * Sets the entry page, the global style and a custom tab bar over the five tab pages, then marks
 * the config ready as the last step.
 */
fun defineAppConfig() {
  __uniConfig.entryPagePath = "/pages/index/index"
  __uniConfig.globalStyle = _uM("navigationBarTextStyle" to "black", "navigationBarTitleText" to "uni-app x", "navigationBarBackgroundColor" to "#F8F8F8", "backgroundColor" to "#F8F8F8", "pageOrientation" to "auto")
  __uniConfig.getTabBarConfig = fun(): Map<String, Any?> {
    return _uM("custom" to true, "borderStyle" to "black", "backgroundColor" to "#000000", "list" to _uA(
      _uM("pagePath" to "pages/index/index"),
      _uM("pagePath" to "pages/short/short"),
      _uM("pagePath" to "pages/moment/moment"),
      _uM("pagePath" to "pages/category/category"),
      _uM("pagePath" to "pages/user/user")
    ))
  }
  // The tab bar is computed once from the getter at startup.
  __uniConfig.tabBar = __uniConfig.getTabBarConfig()
  __uniConfig.conditionUrl = ""
  __uniConfig.uniIdRouter = _uM()
  __uniConfig.ready = true
}

/**
 * Casts the running app to GenUniApp; this holds once main has mounted it.
 */
fun getApp(): GenUniApp {
	return uniApp as GenUniApp
}

// 非 H5 平台原样返回
fun normalizeH5WechatImage(url: String, fallback: String): String {
	return url
}

fun syncH5DocumentTitle() {}

lateinit var __uniTabBar: Map<String, Any?>
  private set
lateinit var __uniLaunchPage: Map<String, Any?>
  private set

// The boxes a page shares with its wrappers for plain local vars, read and written as the var.
operator fun kotlin.jvm.internal.Ref.BooleanRef.getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>): Boolean = element
operator fun kotlin.jvm.internal.Ref.BooleanRef.setValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>, value: Boolean) { element = value }
operator fun <T> kotlin.jvm.internal.Ref.ObjectRef<T>.getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>): T = element
operator fun <T> kotlin.jvm.internal.Ref.ObjectRef<T>.setValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>, value: T) { element = value }
