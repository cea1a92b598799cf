package uni.UNI18B1D17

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
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.inc
import io.dcloud.uts.indexOf
import io.dcloud.uts.isNaN
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout
import io.dcloud.uts.split
import io.dcloud.uts.toLowerCase
import io.dcloud.uts.toString

lateinit var GenAppClass: CreateVueAppComponent
    private set
lateinit var default: String
    private set
lateinit var GenComponentsBIconBIconClass: CreateVueComponent
    private set
lateinit var GenComponentsPageSkeletonPageSkeletonClass: CreateVueComponent
    private set
lateinit var GenComponentsAppLoadingAppLoadingClass: CreateVueComponent
    private set
lateinit var GenComponentsPullRefreshIndicatorPullRefreshIndicatorClass: CreateVueComponent
    private set

var _iconFontLoaded: Boolean = false
@JvmField
var cachedSystemConfig: UTSJSONObject? = null
private var systemConfigRequest: UTSPromise<UTSJSONObject?>? = null

fun ensureSystemConfigLoaded(force: Boolean = false): UTSPromise<UTSJSONObject?> {
    if (!force) {
        val hit = getCachedSystemConfig()
        if (hit != null) {
            return UTSPromise.resolve(hit)
        }
    }
    // Concurrent callers share one in-flight request, even with force set; force skips only the
    // cache check above.
    val pending = systemConfigRequest
    if (pending != null) {
        return pending
    }
    val next = UTSPromise<UTSJSONObject?>({ function, _ ->
        apiSystemsConfig().then({ r ->
            val ok = r.bizOk && r.apiData != null
            // Cleared before resolving, so a caller reacting to this result that calls again
            // starts a fresh request instead of getting this settled one.
            systemConfigRequest = null
            // A failed or non-ok response resolves to null rather than rejecting, so callers must
            // handle null.
            if (!ok) {
                function(null)
            }
            else {
                val merged = cacheSystemConfig(r.apiData)
                function(merged)
            }
        }, { _ ->
            systemConfigRequest = null
            function(null)
        })
    })
    systemConfigRequest = next
    return next
}

var upgradeCheckStarted: Boolean = false

fun safeObjBoolFlag(jo: UTSJSONObject, key: String): Boolean {
    try {
        val o = jo.get(key)
        if (o == null) {
            return false
        }
        if (UTSAndroid.`typeof`(o) == "boolean") {
            return o as Boolean
        }
        val s = ("" + o.toString(10)).trim().toLowerCase()
        if (s.length == 0 || s == "null" || s == "undefined") {
            return false
        }
        // Only "1" or "true", in any case, is true; "0", "yes" and blank are false.
        return s == "1" || s == "true"
    }
    catch (e: Throwable) {
        return false
    }
}

fun parseAppVersionConfig(raw: Any?): AppVersionConfig? {
    if (raw == null) {
        return null
    }
    try {
        val jo = raw as UTSJSONObject
        val version = safeObjStr(jo, "version")
        val url = safeObjStr(jo, "url")
        // Version and url are required; content may be empty. A non-object value fails the cast
        // and yields null.
        if (version.length == 0 || url.length == 0) {
            return null
        }
        return AppVersionConfig(version, safeObjStr(jo, "content"), url, safeObjBoolFlag(jo, "is_force"))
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

fun parseVersionPart(part: String): Number {
    val value = parseInt(part)
    if (isNaN(value)) {
        return 0
    }
    return value
}

/**
 * Returns 1 when the server version is higher, -1 when lower, and 0 when equal.
 */
fun compareVersion(serverVersion: String, currentVersion: String): Number {
    val server = normalizeVersionName(serverVersion).split(".")
    val current = normalizeVersionName(currentVersion).split(".")
    var maxLen = server.length
    if (current.length > maxLen) {
        maxLen = current.length
    }
    var i: Number = 0
    // Missing parts count as 0 and non-numeric parts parse to 0, so "v1.2" equals "1.2.0" and
    // "1.10" is newer than "1.9".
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

fun isServerVersionNewer(serverVersion: String, currentVersion: String): Boolean {
    // A blank or "v"-only server version never counts as newer.
    if (normalizeVersionName(serverVersion).length == 0) {
        return false
    }
    return compareVersion(serverVersion, currentVersion) > 0
}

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
    // With no readable app version, any server version above 0 is offered as an upgrade.
    return "0.0.0"
}

/**
 * "1.2.3" becomes "v1.2.3"; blank becomes "v0.0.0".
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

fun openAppUpgradeDialog(config: AppVersionConfig) {
    if (config.url.trim().length == 0) {
        return
    }
    // Each value is URI-encoded; edition_force is "1" or "0".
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

fun checkAppUpgradeManually(): UTSPromise<String> {
    // Always reloads the config, and always resolves with "unavailable", "latest" or "updated".
    return UTSPromise<String>({ function, _ ->
        ensureSystemConfigLoaded(true).then({ root ->
            val cfg = getAppVersionConfigForCurrentPlatform(root)
            if (cfg == null) {
                function("unavailable")
                return@then
            }
            val current = getCurrentAppVersionName()
            if (!isServerVersionNewer(cfg.version, current)) {
                function("latest")
                return@then
            }
            openAppUpgradeDialog(cfg)
            function("updated")
        }, { _ ->
            function("unavailable")
        })
    })
}

fun loadSettingAppVersionLabel(): UTSPromise<String> {
    return UTSPromise<String>({ function, _ ->
        ensureSystemConfigLoaded(false).then({ _ ->
            function(formatAppVersionLabel(getCurrentAppVersionName()))
        }, { _ ->
            function(formatAppVersionLabel(getCurrentAppVersionName()))
        })
    })
}

fun ensureAppUpgradeChecked() {
    // The flag is set before the request, so the check runs once per process even if loading
    // fails.
    if (upgradeCheckStarted) {
        return
    }
    upgradeCheckStarted = true
    ensureSystemConfigLoaded(true).then({ root ->
        checkAppUpgradeFromConfig(root)
    })
}
var firstBackTime: Number = 0
lateinit var PAGE_PRESENT_ANIM_IN: String
    private set
lateinit var PAGE_PRESENT_ANIM_OUT: String
    private set
lateinit var PAGE_PRESENT_ANIM_DURATION_MS: Number
    private set
fun scheduleEnsureFont() {
    // A zero delay runs the font registration after the current call stack.
    setTimeout({
        ensureBodyAppFontRegistered()
    },0)
}
fun parseFilmTypeFromJo(jo: UTSJSONObject): String {
    try {
        // The snake_case key wins over camelCase; a blank value counts as missing.
        val snakeValue = jo.get("film_type")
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
        val camelValue = jo.get("filmType")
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
fun isShortFilmType(filmType: String): Boolean {
    return filmType.trim().toLowerCase() == "short"
}
fun navigateToWithPresentAnim(url: String) {
    navigateTo(
        NavigateToOptions(url ="${url}", animationType = PAGE_PRESENT_ANIM_IN, animationDuration = PAGE_PRESENT_ANIM_DURATION_MS)
    )
}
fun navigateBackWithPresentAnim(delta: Number = 1, onFail: (() -> Unit)? = null) {
    // The fail callback is attached only when onFail is given.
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
    // Unknown keys fall back to the index page.
    return "/pages/index/index"
}
fun withQuery(url: String, query: String): String {
    if (query.length == 0) {
        return url
    }
    // Appends with "&" when the url already has a query string.
    if (url.indexOf("?") >= 0) {
        return url.plus("&").plus(query)
    }
    return url.plus("?").plus(query)
}
fun isTabBarRoute(routeKey: String): Boolean {
    // Must list the same keys that getPageUrl maps to tab pages, or navigateToRoute picks the
    // wrong call.
    return routeKey == "index" || routeKey == "short" || routeKey == "moment" || routeKey == "category" || routeKey == "user"
}
fun navigateToRoute(routeKey: String, query: String = "") {
    val url = getPageUrl(routeKey)
    // Tab routes ignore the query argument.
    if (isTabBarRoute(routeKey)) {
        switchTab(
            SwitchTabOptions(url ="${url}")
        )
        return
    }
    navigateToWithPresentAnim(withQuery(url, query))
}
fun switchTabRoute(routeKey: String) {
    switchTab(
        SwitchTabOptions(url ="${getPageUrl(routeKey)}")
    )
}
fun reLaunchRoute(routeKey: String) {
    reLaunch(
        ReLaunchOptions(url ="${getPageUrl(routeKey)}")
    )
}
fun navigateBackOrSwitchTab(fallbackRouteKey: String) {
    navigateBackWithPresentAnim(1, {
        switchTabRoute(fallbackRouteKey)
    })
}
fun navigateBackOrSwitchTabWithReLaunch(fallbackRouteKey: String) {
    navigateBackWithPresentAnim(1, {
        // If going back fails, try the tab; if that fails too, relaunch onto it.
        switchTab(SwitchTabOptions(url = getPageUrl(fallbackRouteKey), fail = { _ ->
            reLaunchRoute(fallbackRouteKey)
        }))
    })
}
fun navigateToPlayerPage(id: Number) {
    // Ids of 0 or below open the player without an id.
    navigateToRoute("player", if (id > 0) {
        "id=" + id.toString(10)
    } else {
        ""
    })
}
