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

var _bodyFontRegistered = false
var _bodyFontRegistering = false
val runBlock1 = run {
}
val appFontClassVersionRef: Ref<Number> = ref(0)
fun bumpAppFontClassVersion() {
  appFontClassVersionRef.value = appFontClassVersionRef.value + 1
}
val APP_BODY_FONT_FAMILY = "AppBodyFont"
val FONT_URL = "/static/fonts/app-body.ttf"
/**
 * Waits 120 ms and then the next tick before bumping the version, so anything reading
 * appFontClassVersionRef re-renders after the font is registered.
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
fun ensureBodyAppFontRegistered() {
  // Returns at once while a load is pending or after one succeeded.
  if (_bodyFontRegistered || _bodyFontRegistering) {
    return
  }
  _bodyFontRegistering = true
  try {
    // Both flags keep repeated calls from loading the font twice. Failure clears only the
    // in-progress flag, so a later call can try again.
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
    // A synchronous throw is handled like a failed load, so a later call can retry.
    _bodyFontRegistering = false
  }
}
val APP_TOAST_EVENT = "app:toast"
fun showAppToast(options: AppToastOptions) {
  val msg = options.title
  // A blank or whitespace-only title emits nothing.
  if (msg.trim().length === 0) {
    return
  }
  // A missing, zero or negative duration becomes 2000 ms.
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
fun showGlobalToast(title: String, duration: Number = 2000, icon: String = "none") {
  showAppToast(AppToastOptions(title = title, icon = icon, duration = duration))
}
val API_BASE_URL = "https://api.example/"
val WEB_HASH_BASE_URL = "https://app.example/"
val SHARE_PLAYER_WEB_URL = WEB_HASH_BASE_URL + "#!/views/pages/player"
val SHARE_VIEW_WEB_URL = WEB_HASH_BASE_URL + "#!/views/pages/view"
val SHARE_INDEX_WEB_URL = WEB_HASH_BASE_URL + "#!/views/pages/index"
val WECHAT_SHARE_DEFAULT_IMAGE_URL = WEB_HASH_BASE_URL + "static/logo.png"
val REQUEST_TIMEOUT_MS: Number = 30000;
val PARSED_EMPTY = ParsedApiFields(apiStatus = null, apiData = null)
// Accepts a numeric status or its textual form; anything else yields null.
fun parseApiStatus(raw: Any?): Number? {
  if (raw == null) {
    return null
  }
  try {
    // Numbers are floored (200.7 gives 200). Anything else falls through to text parsing, where
    // parseInt reads a leading integer ("200" or "200ok" gives 200, "abc" gives null).
    return Math.floor(raw as Number);
  }
   catch (_: Throwable) {
  }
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
fun parseApiEnvelope(raw: Any?): ParsedApiFields {
  if (raw == null) {
    return ParsedApiFields(apiStatus = null, apiData = null)
  }
  // A body that is not a JSON object gives null status and null data rather than throwing.
  try {
    val o = raw as UTSJSONObject;
    return ParsedApiFields(apiStatus = parseApiStatus(o["status"]), apiData = o["data"])
  }
   catch (_: Throwable) {
    return ParsedApiFields(apiStatus = null, apiData = null)
  }
}
val AUTH_TOKEN_STORAGE_KEYS = _uA("token", "Authorization", "authorization");
fun pickBodyMessage(body: Any?): String {
  if (body == null) {
    return ""
  }
  try {
    val o = body as UTSJSONObject;
    // Keys are tried in this order; the first non-blank string wins.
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
fun buildHttpResult(httpOk: Boolean, statusCode: Number, body: Any?, errMsg: String): HttpResult {
  val parsed = if (httpOk) parseApiEnvelope(body) else PARSED_EMPTY;
  // Success needs both an HTTP 2xx and an envelope status of exactly 200. An HTTP 200 carrying
  // status 401 is not logicOk.
  val logicOk = httpOk && parsed.apiStatus != null && numberEquals(parsed.apiStatus as Number, 200);
  // The message is chosen in this order: body message, then the caller's errMsg, then "status N".
  // For example, {status: 401} with no message and an empty errMsg gives "status 401".
  var picked = if (logicOk) errMsg else pickBodyMessage(body)
  if (picked.length <= 0 && !logicOk) {
    picked = errMsg
    if (picked.length === 0 && parsed.apiStatus != null) {
      picked = "status " + (parsed.apiStatus as Number).toString(10)
    }
  }
  return HttpResult(ok = httpOk, statusCode = statusCode, data = body, errMsg = picked, apiStatus = parsed.apiStatus, apiData = parsed.apiData, logicOk = logicOk)
}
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
fun buildApiUrl(path: String): String {
  return trimTrailingSlash(API_BASE_URL) + ensureLeadingSlash(path)
}
// Returns the first usable token found under the storage keys, or "".
fun currentAuthToken(): String {
  var i = 0
  while(i < AUTH_TOKEN_STORAGE_KEYS.length){
    try {
      val raw = getStorageSync(AUTH_TOKEN_STORAGE_KEYS[i]);
      if (raw != null) {
        val t = ("" + raw.toString_number_nullable(10)).trim()
        // Stored "null" or "undefined" text counts as no token, and the next key is tried.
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
fun requestDeviceValue(): String {
  return "app"
}
fun webAppHashBaseUrl(): String {
  var base = WEB_HASH_BASE_URL
  if (base.endsWith("/")) {
    return base.substring(0, base.length - 1)
  }
  return base
}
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
    // Null or blank values are dropped. {id: 5, q: ""} gives "?id=5", and no usable values gives
    // "".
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
    val top = pages[pages.length - 1]
    var route = top.route.trim()
    if (route.length === 0) {
      return ""
    }
    if (!route.startsWith("/")) {
      route = "/" + route
    }
    val opts = getOptions(top)
    val query = buildQueryFromPageOptions(opts as UTSJSONObject?)
    val base = webAppHashBaseUrl()
    return base + route + query
  }
   catch (_: Throwable) {
    return ""
  }
}
fun requestSaymanValue(): String {
  return currentPageSaymanFromStack()
}
fun buildRequestHeaders(extra: UTSJSONObject?, forMultipart: Boolean = false): UTSJSONObject {
  return mergeHeaders(extra, forMultipart)
}
// An "Authorization" entry in extra replaces the stored token.
fun mergeHeaders(extra: UTSJSONObject?, forMultipart: Boolean = false): UTSJSONObject {
  val merged = UTSJSONObject()
  var authAuto = currentAuthToken()
  if (extra != null) {
    val keys = UTSJSONObject.keys(extra)
    var i = 0
    while(i < keys.length){
      val k = keys[i]
      val v = extra[k]
      merged[k] = v
      if (k == "Authorization") {
        authAuto = if (v == null) "" else ("" + v.toString_number_nullable(10)).trim()
      }
      i += 1
    }
  }
  // Multipart leaves Content-Type unset unless extra supplies it.
  if (!forMultipart) {
    merged["Content-Type"] = "application/json"
  }
  // Authorization, device and sayman are written after the copy from extra, so they replace any
  // same-named entries. A null Authorization in extra yields "".
  merged["Authorization"] = authAuto
  merged["device"] = requestDeviceValue()
  merged["sayman"] = requestSaymanValue()
  return merged
}
fun post(options: PostRequestOptions): UTSPromise<HttpResult> {
  // The promise never rejects. Transport failures resolve with statusCode 0, a null body and the
  // failure's errMsg.
  return UTSPromise<HttpResult>(fun(resolve: (value: HttpResult) -> Unit, reject: (reason: Any?) -> Unit){
    // A null body is sent as an empty JSON object.
    val body = options.data ?: UTSJSONObject()
    val merged = mergeHeaders(options.header, false)
    val timeout = options.timeoutMs ?: REQUEST_TIMEOUT_MS;
    val u = buildApiUrl(options.path)
    val req = RequestOptions<Any>(url = u, data = body, header = merged, method = "POST", timeout = timeout, success = fun(res){
      val st = res.statusCode;
      // Only 2xx counts as HTTP success; other codes give errMsg "HTTP N" unless the body carries
      // a message.
      val httpOk = st >= 200 && st < 300;
      val msg = if (httpOk) "" else "HTTP " + st.toString(10)
      resolve(buildHttpResult(httpOk, st, res.data, msg))
    }
, fail = fun(err){
      resolve(buildHttpResult(false, 0, null, err.errMsg))
    }
)
    val type: Type = UTSAndroid.getGenericType<Any>()
    val clzName = UTSAndroid.getGenericClassName<Any>()
    NetworkManager.getInstance().request(req, RequestNetworkListener<Any>(req, type, clzName))
  }
)
}
fun postWithToken(path: String, data: UTSJSONObject?, bearerToken: String): UTSPromise<HttpResult> {
  val h = UTSJSONObject()
  // The token is sent unchanged and replaces the stored one.
  h["Authorization"] = bearerToken
  return post(PostRequestOptions(path = path, data = data, header = h))
}
fun apiSystemsCategory(type: String, timeoutMs: Number = REQUEST_TIMEOUT_MS): UTSPromise<HttpResult> {
  val p = UTSJSONObject()
  p["type"] = type
  return post(PostRequestOptions(path = ApiPaths.SYSTEMS_CATEGORY, data = p, timeoutMs = timeoutMs))
}
fun apiSystemsConfig(): UTSPromise<HttpResult> {
  return post(PostRequestOptions(path = ApiPaths.SYSTEMS_CONFIG, data = UTSJSONObject()))
}
fun apiHomeIndex(type: String, page: Number, timeoutMs: Number = REQUEST_TIMEOUT_MS): UTSPromise<HttpResult> {
  val p = UTSJSONObject()
  p["type"] = type
  // Page is omitted when zero or negative.
  if (page > 0) {
    p["page"] = page
  }
  return post(PostRequestOptions(path = ApiPaths.HOME_INDEX, data = p, timeoutMs = timeoutMs))
}
fun apiDetails(id: Number): UTSPromise<HttpResult> {
  val p = UTSJSONObject()
  p["id"] = id
  return post(PostRequestOptions(path = ApiPaths.DETAILS, data = p))
}
fun apiEpisodes(id: Number): UTSPromise<HttpResult> {
  val p = UTSJSONObject()
  p["id"] = id
  return post(PostRequestOptions(path = ApiPaths.DETAILS_EPISODES, data = p))
}
fun apiDetailsSeekTime(id: Number, time: Number): UTSPromise<HttpResult> {
  val p = UTSJSONObject()
  p["id"] = id
  // Time is floored before sending, so 12.9 is sent as 12.
  p["time"] = Math.floor(time)
  return post(PostRequestOptions(path = ApiPaths.DETAILS_SEEK_TIME, data = p))
}
fun apiDetailsLikes(targetId: Number, type: String): UTSPromise<HttpResult> {
  val p = UTSJSONObject()
  p["target_id"] = targetId
  p["type"] = type
  return post(PostRequestOptions(path = ApiPaths.DETAILS_LIKES, data = p))
}
