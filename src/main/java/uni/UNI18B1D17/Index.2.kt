package uni.UNI18B1D17

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.uploadFile as uni_uploadFile
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.isNaN
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions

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
 * Filled by cacheSystemConfig after a fetch, or lazily from storage by getCachedSystemConfig.
 */
@JvmField
var cachedSystemConfig: UTSJSONObject? = null

/**
 * Shared in-flight non-forced fetch; null when none is pending.
 */
var systemConfigRequest = null as UTSPromise<UTSJSONObject>?

val SYSTEM_CONFIG_STORAGE_KEY = "zs_system_config_v5"

val SYSTEM_CONFIG_AGREEMENT_STORAGE_KEY = "zs_system_config_agreement_v1"

val SYSTEM_CONFIG_VERSION_STORAGE_KEY = "zs_system_config_version_v1"

val SYSTEM_CONFIG_FEEDBACK_STORAGE_KEY = "zs_system_config_feedback_v1"

val SYSTEM_CONFIG_WEB_STORAGE_KEY = "zs_system_config_web_v1"

val SYSTEM_CONFIG_SERVICE_IMAGE_STORAGE_KEY = "zs_system_config_service_image_v1"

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
 * Null or non-numeric input gives 0. parseInt truncates, so "12.7" gives 12.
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
 * Never throws. Every failure returns ok=false with a short message, and the url is set only when
 * ok is true.
 */
fun parseUploadedImageResult(raw: Any?): UploadedImageParsed {
    if (raw == null) {
        return UploadedImageParsed(ok = false, url = "", msg = "empty response")
    }
    var obj: UTSJSONObject
    try {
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
    // Status may be a number or a numeric string. A missing or unparseable status stays 0 and
    // counts as failure.
    var st: Number = 0
    var sv = obj.getNumber("status")
    if (sv != null) {
        st = anyToInt(sv)
    } else {
        val ss = obj.getString("status")
        if (ss != null && ss.length > 0) {
            val p = parseInt(ss, 10)
            if (!isNaN(p)) {
                st = p
            }
        }
    }
    if (!numberEquals(st, 200)) {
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
    // A non-empty string "data" is the URL itself. An empty string falls to the object cast below,
    // which throws and ends as "no image url".
    if (UTSAndroid.`typeof`(dataVal) == "string") {
        val ds = (dataVal as String).trim()
        if (ds.length > 0) {
            return UploadedImageParsed(ok = true, url = ds, msg = "")
        }
    }
    try {
        val dobj = dataVal as UTSJSONObject
        // "url" is preferred over "path".
        val u1 = dobj.getString("url")
        if (u1 != null && u1.length > 0) {
            return UploadedImageParsed(ok = true, url = u1, msg = "")
        }
        val u2 = dobj.getString("path")
        if (u2 != null && u2.length > 0) {
            return UploadedImageParsed(ok = true, url = u2, msg = "")
        }
    }
     catch (e: Throwable) {}
    return UploadedImageParsed(ok = false, url = "", msg = "no image url")
}

/**
 * Resolves with the image URL only. Non-2xx codes reject as "HTTP <code>", and a 2xx body without
 * a usable URL rejects with the parse message.
 */
fun apiUsersUploads(filePath: String): UTSPromise<String> {
    return UTSPromise<String>(fun(resolve, reject){
        val path = filePath.trim()
        if (path.length == 0) {
            reject(UTSError("empty file path"))
            return
        }
        val headers = buildRequestHeaders(null, true)
        uni_uploadFile(UploadFileOptions(url = buildApiUrl(ApiPaths.USERS_UPLOADS), filePath = filePath, name = "file", header = headers, success = fun(res){
            val code = res.statusCode
            if (code >= 200 && code < 300) {
                val raw = res.data as Any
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
 * Null filters send an empty object. Otherwise the filters object itself is the body.
 */
fun apiHomeList(filters: UTSJSONObject?, timeoutMs: Number = REQUEST_TIMEOUT_MS): UTSPromise<HttpResult> {
    var body = if (filters != null) {
        filters!!
    } else {
        UTSJSONObject()
    }
    return post(PostRequestOptions(path = ApiPaths.HOME_LIST, data = body, timeoutMs = timeoutMs))
}

fun apiHomeWeek(filters: UTSJSONObject?): UTSPromise<HttpResult> {
    var body = if (filters != null) {
        filters!!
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

fun apiUsersLogin(type: String, code: String): UTSPromise<HttpResult> {
    var body = UTSJSONObject()
    body["type"] = type
    body["code"] = code
    return post(PostRequestOptions(ApiPaths.USERS_LOGIN, body))
}

fun apiUsersRefresh(token: String): UTSPromise<HttpResult> {
    // Sends no body and passes the token explicitly instead of relying on a stored one.
    return postWithToken(ApiPaths.USERS_REFRESH, null as UTSJSONObject?, token)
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

fun apiPaymentsWithdraw(amount: String): UTSPromise<HttpResult> {
    var body = UTSJSONObject()
    // The amount is sent under the key "balance".
    body["balance"] = amount
    return post(PostRequestOptions(ApiPaths.PAYMENTS_WITHDRAW, body))
}

/**
 * String values are trimmed. Other values are stringified, e.g. number 5 gives "5". Blank results
 * and the literal text "null" or "undefined" all give "".
 */
fun safeObjStr(jo: UTSJSONObject, key: String): String {
    try {
        val v = jo.getString(key)
        if (v != null) {
            val vs = v.trim()
            if (vs.length > 0) {
                return vs
            }
        }
    }
     catch (e: Throwable) {}
    val vAny = jo[key]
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
 * Never throws. Missing keys and read errors give "".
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
 * Null when the key is missing or blank, or when parsing or the cast fails.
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
 * Null values are not stored, so an earlier saved value stays. Write errors are swallowed.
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
    // Unwraps only when both "data" and "status" are present. If "data" is not an object the cast
    // throws and the result is null.
    if (raw == null) {
        return null
    }
    try {
        val obj = raw as UTSJSONObject
        val wrapped = obj["data"]
        if (wrapped != null) {
            val st = obj["status"]
            if (st != null) {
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
 * Each slice has its own try, so one bad field does not stop the others from being saved.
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
        // Without a "web" object the whole root is saved as the web slice, matching the fallback
        // in getCachedSystemsWebConfig.
        var webOnly = root["web"] as UTSJSONObject?
        val webToPersist = if (webOnly != null) {
            webOnly!!
        } else {
            root
        }
        persistJson(SYSTEM_CONFIG_WEB_STORAGE_KEY, webToPersist)
        val image = firstNonEmpty(_uA(safeObjStr(webToPersist, "service_image"), safeObjStr(webToPersist, "serviceImage")))
        // Written only when non-empty, so an earlier saved image URL survives a config that lacks
        // one.
        if (image.length > 0) {
            uni_setStorageSync(SYSTEM_CONFIG_SERVICE_IMAGE_STORAGE_KEY, image)
        }
    }
     catch (e: Throwable) {}
}

fun firstNonEmpty(values: UTSArray<String>): String {
    for(v in values){
        val s = v.trim()
        if (s.length > 0) {
            return s
        }
    }
    return ""
}

fun cacheSystemConfig(data: Any?): UTSJSONObject? {
    val obj = normalizeConfigData(data)
    if (obj == null) {
        return null
    }
    cachedSystemConfig = obj
    persistCompatibleSlices(obj!!)
    return obj
}

/**
 * Memory first, then the persisted full config. A storage hit is kept in memory, so
 * fetchSystemConfig(false) then resolves without a request.
 */
fun getCachedSystemConfig(): UTSJSONObject? {
    if (cachedSystemConfig != null) {
        return cachedSystemConfig!!
    }
    val fromStorage = parseStorageObject(SYSTEM_CONFIG_STORAGE_KEY)
    if (fromStorage != null) {
        cachedSystemConfig = fromStorage
        return cachedSystemConfig!!
    }
    return null
}

/**
 * A non-object "web" throws on the cast and falls back to the saved web slice. A config with no
 * "web" key is returned whole.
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

fun getCachedServiceImageUrl(): String {
    // The saved service image wins over the in-memory config, even after a newer fetch that
    // dropped the field.
    val fromStorage = safeStorageStr(SYSTEM_CONFIG_SERVICE_IMAGE_STORAGE_KEY)
    if (fromStorage.length > 0) {
        return fromStorage
    }
    val web = getCachedSystemsWebConfig()
    if (web == null) {
        return ""
    }
    return firstNonEmpty(_uA(safeObjStr(web!!, "service_image"), safeObjStr(web!!, "serviceImage")))
}

fun getCachedWebName(): String {
    val web = getCachedSystemsWebConfig()
    if (web == null) {
        return ""
    }
    // Checked in order: "web_name", then "webName", then "name". Blank values are skipped.
    return firstNonEmpty(_uA(safeObjStr(web!!, "web_name"), safeObjStr(web!!, "webName"), safeObjStr(web!!, "name")))
}

fun pickWebConfigString(web: UTSJSONObject?, keys: UTSArray<String>): String {
    if (web == null) {
        return ""
    }
    var ki: Number = 0
    while (ki < keys.length){
        val s = safeObjStr(web!!, keys[ki])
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
 * Every key is tried on the root before any on the nested "web", so a root value wins over the
 * same key in "web".
 */
fun pickConfigFieldFromRootOrWeb(root: UTSJSONObject?, keys: UTSArray<String>): String {
    if (root == null) {
        return ""
    }
    var ki: Number = 0
    while (ki < keys.length){
        val s = safeObjStr(root!!, keys[ki])
        if (s.length > 0) {
            return s
        }
        ki++
    }
    try {
        val nested = root["web"] as UTSJSONObject?
        if (nested != null) {
            var wi: Number = 0
            while (wi < keys.length){
                val s = safeObjStr(nested!!, keys[wi])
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
 * Non-forced calls reuse the in-memory config, then any in-flight non-forced request, so
 * concurrent callers share one network call. forceRefresh skips both and always posts, but its
 * result still replaces the cache.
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
    val p = UTSPromise<UTSJSONObject>(fun(resolve, reject){
        post(PostRequestOptions(ApiPaths.SYSTEMS_CONFIG, UTSJSONObject())).then(_fn@fun(httpRes){
            if (!httpRes.ok) {
                reject(UTSError(httpRes.msg))
                return@_fn
            }
            val cached = cacheSystemConfig(httpRes.data)
            if (cached == null) {
                reject(UTSError("unable to parse system config"))
                return@_fn
            }
            resolve(cached)
        }
        ).`catch`(fun(error){
            reject(if (error is UTSError) {
                (error as UTSError)
            } else {
                UTSError("failed to load system config")
            })
        }
        )
    }
    )
    // Forced requests are never memoized, so later non-forced callers wait only on a non-forced
    // request.
    if (!forceRefresh) {
        systemConfigRequest = p
    }
    p.`finally`(fun(){
        // Cleared only if the memo still points at this promise, so an older request settling late
        // cannot drop a newer in-flight one.
        if (systemConfigRequest === p) {
            systemConfigRequest = null
        }
    }
    )
    return p
}

/**
 * Fire-and-forget: the promise is dropped, so a rejection is neither seen nor retried here.
 */
fun ensureSystemConfigLoaded(forceRefresh: Boolean): Unit {
    fetchSystemConfig(forceRefresh)
}
