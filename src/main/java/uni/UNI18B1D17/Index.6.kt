package uni.UNI18B1D17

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
import io.dcloud.uniapp.vue.CreateVueAppComponent
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueApp
import io.dcloud.uniapp.vue.createSSRApp
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.inc
import io.dcloud.uts.isNaN
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.toString
import java.io.File
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess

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
            // Menu 1 also matches a group whose first child has value "time", for groups that
            // carry no "time" id.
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
    // Fallback when no id matched: the menu index is used as the position, e.g. menu 2 with 2
    // groups gives 2, which is out of range, so the result is 0.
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
    val selection = WeekFilterSelection(0, 0)
    if (numberEquals(groups.length, 0)) {
        return selection
    }
    // Menu indexes 0 to 2 select the group first and only search inside it; a child that is not
    // found leaves childIndex at 0.
    if (preferredGroupIndex >= 0 && preferredGroupIndex <= 2) {
        val gi = findWeekGroupIndexByMenu(groups, preferredGroupIndex)
        selection.groupIndex = gi
        val kids = groups[gi].children
        if (childValueParam.length > 0) {
            var i: Number = 0
            while (i < kids.length) {
                // Ids are compared in base-10 text, so a param of "12" matches id 12.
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
    // Other indexes search every group, and the first match across groups wins; with no match the
    // result stays group 0, child 0.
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
    val p = filePath.trim()
    if (p.length == 0) {
        result.errMsg = "empty path"
        return result
    }
    try {
        val activity = UTSAndroid.getUniActivity()
        if (activity == null) {
            result.errMsg = "activity is null"
            return result
        }
        val absPath = UTSAndroid.convert2AbsFullPath(p)
        val file = File(absPath)
        // Both checks are needed: a directory at the path passes exists() but cannot be installed.
        if (!file.exists() || !file.isFile) {
            result.errMsg = "file not found: " + absPath
            return result
        }
        val intent = Intent(Intent.ACTION_VIEW).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        val mime = "application/vnd.android.package-archive"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // This authority has to match a provider declared in the manifest, or getUriForFile
            // throws, which ends up in errMsg through the catch below.
            val authority = activity.getPackageName() + ".dc.fileprovider"
            val uri = FileProvider.getUriForFile(activity, authority, file)
            // Without this grant the installer cannot open the content Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(uri, mime)
        } else {
            intent.setDataAndType(Uri.fromFile(file), mime)
        }
        activity.startActivity(intent)
        // ok only means the installer screen was started; the install itself may still be
        // cancelled or fail.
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
    // The empty-string prefix forces a String; toString(10) gives base-10 text for numbers.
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
    // If decoding fails or yields null, the trimmed raw text is returned.
    return s
}

/** 下载 APK 时使用的缓存文件路径 */
fun buildApkCachePath(): String {
    val cache = getEnv().CACHE_PATH
    // Without a cache path the bare file name is returned as a relative path.
    if (cache.length == 0) {
        return "app_update.apk"
    }
    // This avoids a double slash, e.g. "/cache/" gives "/cache/app_update.apk", the same as
    // "/cache".
    if (cache.endsWith("/")) {
        return cache + "app_update.apk"
    }
    return cache + "/app_update.apk"
}

fun downloadSuccessToJson(res: Any?): UTSJSONObject? {
    if (res == null) {
        return null
    }
    if (UTSAndroid.`typeof`(res) != "object") {
        return null
    }
    try {
        // Serialising and parsing again gives a UTSJSONObject whose fields can be read by name
        // whatever the concrete type of res.
        val str = JSON.stringify(res)
        if (str == null || str.length == 0) {
            return null
        }
        return JSON.parse(str) as UTSJSONObject
    } catch (_e: Throwable) {}
    return null
}

fun readDownloadStatusCode(res: Any?): Number {
    if (res == null) {
        return 0
    }
    try {
        // The typed cast is tried first; if it fails or yields no positive code, the JSON round
        // trip below reads the field instead.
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
    // A result of 0 means the status code could not be read.
    val v = parseInt("" + n.toString(10))
    if (isNaN(v)) {
        return 0
    }
    return v
}

fun readDownloadTempFilePath(res: Any?): String {
    if (res == null) {
        return ""
    }
    try {
        val p = (res as DownloadFileSuccess).tempFilePath
        if (p != null) {
            val ps = "" + p
            // A blank typed path also falls through to the JSON lookup.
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

fun createApp(): UTSJSONObject {
  val app = createSSRApp(GenAppClass)
  return _uO("app" to app)
}

private lateinit var GenAppClass: CreateVueAppComponent
fun main(app: UniNativeApp) {
  // Routes and config must be in place before mount, since mounting opens the entry page.
  definePageRoutes()
  defineAppConfig()
  val vueApp = createApp()["app"] as VueApp
  vueApp.mount(app, GenUniApp())
}

private lateinit var GenPagesIndexIndexClass: CreateVueComponent
private lateinit var GenPagesMomentMomentClass: CreateVueComponent
private lateinit var GenPagesCategoryCategoryClass: CreateVueComponent
private lateinit var GenPagesUserUserClass: CreateVueComponent
private lateinit var GenPagesPlayerPlayerClass: CreateVueComponent
private lateinit var GenPagesSearchSearchClass: CreateVueComponent
private lateinit var GenPagesSettingSettingClass: CreateVueComponent
private lateinit var GenPagesSuggestSuggestClass: CreateVueComponent
private lateinit var GenPagesAgentAgentClass: CreateVueComponent
private lateinit var GenPagesWebviewWebviewClass: CreateVueComponent
lateinit var GenPagesNewNewClass: CreateVueComponent
  private set
lateinit var GenPagesShortShortClass: CreateVueComponent
  private set
lateinit var GenPagesViewViewClass: CreateVueComponent
  private set
lateinit var openSchema: (String) -> UTSPromise<Boolean>
  private set
lateinit var GenUniModulesYqUpdateXComponentsYqUpdateXYqUpdateXClass: CreateVueComponent
  private set
fun definePageRoutes() {
  // Every lateinit page class read here must be assigned before this runs, or Kotlin throws
  // UninitializedPropertyAccessException. Only the index route is flagged true in UniPageMeta, the
  // same page set as entryPagePath.
  __uniRoutes.push(UniPageRoute("pages/index/index", GenPagesIndexIndexClass, UniPageMeta(true), _uM("navigationBarTitleText" to "", "navigationStyle" to "custom", "navigationBarTextStyle" to "white", "backgroundColor" to "#000000")))
  __uniRoutes.push(UniPageRoute("pages/moment/moment", GenPagesMomentMomentClass, UniPageMeta(false), _uM("navigationBarTitleText" to "", "navigationStyle" to "custom", "navigationBarTextStyle" to "white", "backgroundColor" to "#000000")))
  __uniRoutes.push(UniPageRoute("pages/category/category", GenPagesCategoryCategoryClass, UniPageMeta(false), _uM("navigationBarTitleText" to "", "navigationStyle" to "custom", "navigationBarTextStyle" to "white", "backgroundColor" to "#000000")))
  __uniRoutes.push(UniPageRoute("pages/user/user", GenPagesUserUserClass, UniPageMeta(false), _uM("navigationBarTitleText" to "", "navigationStyle" to "custom", "navigationBarTextStyle" to "white", "backgroundColor" to "#000000")))
  __uniRoutes.push(UniPageRoute("pages/player/player", GenPagesPlayerPlayerClass, UniPageMeta(false), _uM("pageOrientation" to "portrait", "navigationBarTitleText" to "", "navigationStyle" to "custom", "navigationBarTextStyle" to "white", "backgroundColorContent" to "#000000", "androidThreeButtonNavigationBackgroundColor" to "#000000", "backgroundColor" to "#000000")))
  __uniRoutes.push(UniPageRoute("pages/search/search", GenPagesSearchSearchClass, UniPageMeta(false), _uM("navigationBarTitleText" to "", "navigationStyle" to "custom", "navigationBarTextStyle" to "white", "backgroundColor" to "#000000")))
  __uniRoutes.push(UniPageRoute("pages/setting/setting", GenPagesSettingSettingClass, UniPageMeta(false), _uM("navigationBarTitleText" to "", "navigationStyle" to "custom", "navigationBarTextStyle" to "white", "backgroundColor" to "#000000")))
  __uniRoutes.push(UniPageRoute("pages/suggest/suggest", GenPagesSuggestSuggestClass, UniPageMeta(false), _uM("navigationBarTitleText" to "", "navigationStyle" to "custom", "navigationBarTextStyle" to "white", "backgroundColor" to "#000000")))
  __uniRoutes.push(UniPageRoute("pages/agent/agent", GenPagesAgentAgentClass, UniPageMeta(false), _uM("navigationBarTitleText" to "", "navigationStyle" to "custom", "navigationBarTextStyle" to "white", "backgroundColor" to "#000000")))
  __uniRoutes.push(UniPageRoute("pages/webview/webview", GenPagesWebviewWebviewClass, UniPageMeta(false), _uM("navigationBarTitleText" to "")))
  __uniRoutes.push(UniPageRoute("pages/new/new", GenPagesNewNewClass, UniPageMeta(false), _uM("navigationBarTitleText" to "", "navigationStyle" to "custom", "navigationBarTextStyle" to "white", "backgroundColor" to "#000000")))
  __uniRoutes.push(UniPageRoute("pages/short/short", GenPagesShortShortClass, UniPageMeta(false), _uM("navigationBarTitleText" to "", "navigationStyle" to "custom", "navigationBarTextStyle" to "white", "backgroundColor" to "#000000")))
  __uniRoutes.push(UniPageRoute("pages/view/view", GenPagesViewViewClass, UniPageMeta(false), _uM("navigationBarTitleText" to "", "navigationStyle" to "custom", "navigationBarTextStyle" to "white", "backgroundColor" to "#000000")))
  __uniRoutes.push(UniPageRoute("uni_modules/yq-update-x/components/yq-update-x/yq-update-x", GenUniModulesYqUpdateXComponentsYqUpdateXYqUpdateXClass, UniPageMeta(false), _uM("navigationStyle" to "custom")))
}
fun defineAppConfig() {
  __uniConfig.entryPagePath = "/pages/index/index"
  __uniConfig.globalStyle = _uM("navigationBarTextStyle" to "black", "navigationBarTitleText" to "uni-app x", "navigationBarBackgroundColor" to "#F8F8F8", "backgroundColor" to "#F8F8F8", "pageOrientation" to "auto")
  __uniConfig.getTabBarConfig = fun(): Map<String, Any?> {
    // Each tab pagePath has to equal a route path registered above, written without the leading
    // slash.
    return _uM("custom" to true, "borderStyle" to "black", "backgroundColor" to "#000000", "list" to _uA(
      _uM("pagePath" to "pages/index/index"),
      _uM("pagePath" to "pages/short/short"),
      _uM("pagePath" to "pages/moment/moment"),
      _uM("pagePath" to "pages/category/category"),
      _uM("pagePath" to "pages/user/user")
    ))
  }
  // The tab bar is built once here, so later changes to getTabBarConfig do not reach tabBar unless
  // it is called again.
  __uniConfig.tabBar = __uniConfig.getTabBarConfig()
  __uniConfig.conditionUrl = ""
  __uniConfig.uniIdRouter = _uM()
  // ready is set last, after every other config field is filled.
  __uniConfig.ready = true
}

fun getApp(): GenUniApp {
	// This cast throws ClassCastException if uniApp is not a GenUniApp.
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
