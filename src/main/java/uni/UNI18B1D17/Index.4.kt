package uni.UNI18B1D17

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.login as uni_login
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.inc
import io.dcloud.uts.indexOf
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.split
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable
import uts.sdk.modules.DCloudUniOauth.IOauthFail
import uts.sdk.modules.DCloudUniOauth.LoginOptions
import uts.sdk.modules.DCloudUniOauth.LoginSuccess

var agreementRequesting = false

val GenComponentsTabBarTabBarClass = CreateVueComponent(GenComponentsTabBarUvueName, GenComponentsTabBarUvueClass.inject, null, "__GENWEBVUE__/components/tab-bar/tab-bar.vue:Vue", null, false, null, null)

val GenComponentsAgreementAgreementClass = CreateVueComponent(GenComponentsAgreementUvueName, GenComponentsAgreementUvueClass.inject, null, "__GENWEBVUE__/components/agreement/agreement.vue:Vue", null, false, null, null)

val GenComponentsBottomSheetBottomSheetClass = CreateVueComponent(GenComponentsBottomSheetUvueName, GenComponentsBottomSheetUvueClass.inject, GenComponentsBottomSheetUvueClass.styles, "__GENWEBVUE__/components/bottom-sheet/bottom-sheet.vue:Vue", null, false, null, null)

val STORAGE_TOKEN_KEY = "token"

val STORAGE_USER_INFO_KEY = "kaqmixt_user_info"

val STORAGE_USER_ID_KEY = "kaqmixt_user_id"

val STORAGE_USER_NAME_KEY = "kaqmixt_user_name"

val STORAGE_USER_AVATAR_KEY = "kaqmixt_user_avatar"

val STORAGE_USER_VIP_TIME_KEY = "kaqmixt_user_is_vip_time"

val STORAGE_USER_VIP_MONTH_KEY = "kaqmixt_user_is_vip_month"

val STORAGE_USER_VIP_EXPIRE_AT_KEY = "kaqmixt_user_vip_expire_at"

val STORAGE_LOGIN_AGREE_KEY = "login_tip_agreed"

val TOKEN_CANDIDATE_KEYS: UTSArray<String> = _uA(
	"token",
	"access_token",
	"authorization",
	"authtoken",
	"auth_token",
	"mp_token"
)

val GenComponentsWechatLoginSheetWechatLoginSheetClass = CreateVueComponent(GenComponentsWechatLoginSheetUvueName, GenComponentsWechatLoginSheetUvueClass.inject, GenComponentsWechatLoginSheetUvueClass.styles, "__GENWEBVUE__/components/wechat-login-sheet/wechat-login-sheet.vue:Vue", null, false, null, null)

val GenComponentsAppToastHostAppToastHostClass = CreateVueComponent(GenComponentsAppToastHostUvueName, GenComponentsAppToastHostUvueClass.inject, GenComponentsAppToastHostUvueClass.styles, "__GENWEBVUE__/components/app-toast-host/app-toast-host.vue:Vue", null, false, null, null)

val STORAGE_KEY = "cache_agreement_info"

val SHARE_AGENT_STORAGE_KEYS: UTSArray<String> = _uA(
	"shareAgentId",
	"share_agent_id",
	"promo_code",
	"promo_user_id",
	"agent_id",
	"recommander_id"
)

val GenPagesIndexIndexClass = CreateVueComponent(GenPagesIndexIndexUvueName, GenPagesIndexIndexUvueClass.inject, GenPagesIndexIndexUvueClass.styles, "__GENWEBVUE__/pages/index/index.vue:Vue", null, false, null, null)

val GenComponentsTipTipClass = CreateVueComponent(GenComponentsTipUvueName, GenComponentsTipUvueClass.inject, GenComponentsTipUvueClass.styles, "__GENWEBVUE__/components/tip/tip.vue:Vue", null, false, null, null)

val GenPagesMomentMomentClass = CreateVueComponent(GenPagesMomentMomentUvueName, GenPagesMomentMomentUvueClass.inject, GenPagesMomentMomentUvueClass.styles, "__GENWEBVUE__/pages/moment/moment.vue:Vue", null, false, null, null)

val GenComponentsPosterGridThreePosterGridThreeClass = CreateVueComponent(GenComponentsPosterGridThreeUvueName, GenComponentsPosterGridThreeUvueClass.inject, GenComponentsPosterGridThreeUvueClass.styles, "__GENWEBVUE__/components/poster-grid/poster-grid-three.vue:Vue", null, false, null, null)

fun navigateToViewPage(id: Number) {
    // An id of 0 or less opens the page with no query.
    navigateToRoute("view", if (id > 0) ("id=" + id.toString(10)) else "");
}

fun navigateToFilmPage(id: Number, filmType: String = "") {
    if (isShortFilmType(filmType)) {
        navigateToViewPage(id)
    } else {
        navigateToPlayerPage(id)
    }
}

/**
 * A missing or null value gives "". Numbers are rendered in base 10.
 */
fun safeStr(jo: UTSJSONObject, key: String): String {
    val v = jo.get(key)
    return if (v == null) "" else ("" + v.toString_number_nullable(10))
}

fun buildFail(msg: String): WechatAppLoginResult {
    return WechatAppLoginResult(ok = false, msg = msg, code = "", needLogin = false)
}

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
 * A non-object input throws on the cast, and the catch drops it silently.
 */
fun persistLoginData(apiData: Any?) {
    if (apiData == null) return
    try {
        val o = apiData as UTSJSONObject
        val token = resolveTokenFromApiData(apiData)
        // The token is only written when it is non-empty, so a response without one keeps the
        // stored token. The other fields below are always overwritten, with "" when they are
        // missing.
        if (token.length > 0) {
            uni_setStorageSync(STORAGE_TOKEN_KEY, token)
            uni_setStorageSync("token", token)
            uni_setStorageSync("access_token", token)
        }
        val uid = safeStr(o, "id")
        val uName = safeStr(o, "nickname")
        val uAvatar = safeStr(o, "headimgurl")
        val vipTime = safeStr(o, "is_vip_time")
        val vipMonth = safeStr(o, "is_vip_month")
        // The first non-empty of four possible expiry field names is used.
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
 * "+" becomes a space before decoding, as in form encoding. If decoding fails, for example on a
 * malformed "%", the text with "+" replaced is returned. Example: "a+b%20c" gives "a b c".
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
 * Keys are decoded before they are compared, and the first match wins. Empty segments such as
 * those in "a=1&&b=2" are skipped. A key without "=" yields "".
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
 * Looks first in the query before "#", then in a query inside the fragment (for example
 * "/#/page?code=x"); an empty match in the first falls through to the second.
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
 * Always returns "" here, so h5AuthCode() is always "" and hasWechatH5LoginCode() is always false.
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

fun wechatNativeLogin(): UTSPromise<WechatAppLoginResult> {
    // Every path in these callbacks resolves with ok=false rather than rejecting, so callers
    // branch on ok.
    return UTSPromise<WechatAppLoginResult> { resolve, _ ->
        uni_login(LoginOptions(provider = "weixin", success = fun(success: LoginSuccess){
            val code = success.code.trim()
            // An empty code fails at once without calling the server.
            if (code.length == 0) {
                resolve(buildFail("微信授权失败"))
                return
            }
            apiUsersLogin("app", code).then(fun(result: HttpResult){
                if (!result.bizOk) {
                    resolve(buildFail(if (result.errMsg != "") result.errMsg else "登录失败"))
                    return
                }
                // Storage is written before resolve, so code that runs after the promise already
                // sees the token.
                persistLoginData(result.apiData)
                resolve(WechatAppLoginResult(ok = true, msg = "", code = code, needLogin = false))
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
 * Same as safeStr, but the result is trimmed.
 */
fun safeObjStr__1(jo: UTSJSONObject, key: String): String {
    val v = jo.get(key)
    if (v == null) return ""
    return ("" + v.toString_number_nullable(10)).trim()
}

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
 * A missing, blank or unparsable cache gives "", which sends openAgreementPage to the network.
 */
fun readCachedAgreementUrl(kind: String): String {
    try {
        val raw = uni_getStorageSync(STORAGE_KEY)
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
        uni_setStorageSync(STORAGE_KEY, JSON.stringify(raw))
    } catch (e: Throwable) {}
}

fun navigateAgreementUrl(url: String) {
    if (url.length == 0) {
        showAppToast(AppToastOptions("协议地址为空", "none"))
        return
    }
    // The url is encoded so its own "?" and "&" stay inside the url parameter.
    navigateToWithPresentAnim("/pages/webview/webview?url=" + encodeURIComponent(url))
}

fun openAgreementPage(kind: String) {
    // A cached URL opens without any request.
    val cached = readCachedAgreementUrl(kind)
    if (cached.length > 0) {
        navigateAgreementUrl(cached)
        return
    }
    // Only one config request is in flight at a time; repeat taps are ignored while it runs.
    if (agreementRequesting) return
    agreementRequesting = true
    apiSystemsConfig().then(fun(res: HttpResult){
        // The flag is cleared before any early return, so a failed request does not block later
        // taps.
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
            // The whole agreement node is cached, so other kinds are served from cache next time.
            persistAgreement(agreement)
            val url = readAgreementUrlFromObject(agreement, kind)
            navigateAgreementUrl(url)
        } catch (e: Throwable) {
            showAppToast(AppToastOptions("协议配置解析失败", "none"))
        }
    })
}

/**
 * Stores the "agreement" node when present, and otherwise the root. readCachedAgreementUrl then
 * looks up kind at the top level of whichever was stored.
 */
fun cacheAgreementFromSystemsConfig(data: Any?) {
    if (data == null) return
    try {
        val root = data as UTSJSONObject
        val ag = root.get("agreement")
        if (ag != null) {
            persistAgreement(ag)
        } else {
            persistAgreement(root)
        }
    } catch (e: Throwable) {}
}

/**
 * Keys are tried in SHARE_AGENT_STORAGE_KEYS order, and the first usable value wins. "0", "null"
 * and "undefined" are rejected because stringifying stored values can produce those texts. The
 * result is "0" when nothing is found.
 */
fun readH5ShareAgentId(): String {
    var i: Number = 0
    while (i < SHARE_AGENT_STORAGE_KEYS.length) {
        // Each key has its own try, so a failing read does not stop later keys from being tried.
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
        val raw = uni_getStorageSync("kaqmixt_user_info")
        if (raw != null) {
            val s = ("" + raw.toString_number_nullable(10)).trim()
            if (s.length > 0) {
                val root = JSON.parse(s) as UTSJSONObject
                var id = ("" + root.get("id").toString_number_nullable(10)).trim()
                // Falls back to "uid" only when "id" is missing or stringified to "null".
                if (id.length == 0 || id == "null") id = ("" + root.get("uid").toString_number_nullable(10)).trim()
                if (id.length > 0 && id != "0") return id
            }
        }
    } catch (e: Throwable) {}
    return "0"
}

/**
 * Example: baseUrl "/p?x=1", agent "42", query {a:"b"} gives "/p?x=1&agent=42&a=b". Null or blank
 * query values are dropped. With no parts, baseUrl is returned unchanged.
 */
fun buildH5ShareHref(baseUrl: String, query: UTSJSONObject? = null): String {
    val agentId = readH5ShareAgentId()
    val parts = UTSArray<String>()
    if (agentId.length > 0 && agentId != "0") {
        parts.push("agent=" + agentId)
    }
    if (query != null) {
        val keys = UTSJSONObject.keys(query!!)
        var i: Number = 0
        while (i < keys.length) {
            val key = keys[i]
            val raw = query!!.get(key)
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
    // The joiner is "&" when baseUrl already has a query and "?" otherwise.
    return baseUrl + (if (baseUrl.indexOf("?") >= 0) "&" else "?") + parts.join("&")
}
