package uni.UNI18B1D17

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniFileSystemManager.CopyFileOptions
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER", "NAME_SHADOWING", "UNNECESSARY_NOT_NULL_ASSERTION")
open class GenUniModulesYqUpdateXComponentsYqUpdateXYqUpdateX : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Leaving the page closes the dialog unless a download or install is in progress
        onPageHide(fun() {
            if (!this.downloading && !this.installing) {
                closeDialogPage(null)
            }
        }
        , __ins)
        onLoad(fun(options: OnLoadOptions) {
            this.updateTitle = decodeDialogParam(options["content"])
            this.edition_url = decodeDialogParam(options["edition_url"])
            this.edition_name = decodeDialogParam(options["edition_name"])
            this.package_type = ("" + (options["package_type"] ?: "0")).trim()
            this.edition_force = if (("" + (options["edition_force"] ?: "0")).trim() == "1") "1" else "0"
            this.cancleBtn = this.edition_force != "1"
            getSystemInfo(GetSystemInfoOptions(success = fun(res) {
                this.version = res.appVersion
                this.screenHeight = res.screenHeight
                this.screenWidth = res.screenWidth
            }
            ))
        }
        , __ins)
        // A forced update blocks the back button
        onBackPress(fun(options: OnBackPressOptions): Boolean? {
            return this.edition_force == "1"
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_progress = resolveComponent("progress")
        val _component_app_toast_host = resolveEasyComponent("app-toast-host", GenComponentsAppToastHostAppToastHostClass)
        return _cE("view", _uM("class" to "update-mask flex-center", "style" to _nS(_uM("width" to _ctx.screenWidth + "px", "height" to _ctx.screenHeight + "px"))), _uA(
            _cE("view", _uM("class" to "content botton-radius"), _uA(
                _cE("view", _uM("class" to "content-top"), _uA(
                    _cE("image", _uM("class" to "content-top-image", "src" to "/uni_modules/yq-update-x/static/bg_top.png")),
                    _cE("view", _uM("class" to "content-top-text"), _uA(
                        _cE("text", _uM("class" to "find uyfont"), "يېڭى نەشىر بايقالدى v" + _tD(_ctx.edition_name), 1),
                        _cE("text", _uM("class" to "version uyfont"), "ھازىرقى نەشىرى ：" + _tD(_ctx.version), 1)
                    ))
                )),
                _cE("view", _uM("class" to "content-body"), _uA(
                    _cE("scroll-view", _uM("class" to "box-des-scroll", "direction" to "vertical"), _uA(
                        _cE("text", _uM("class" to "update-title uyfont"), _tD(_ctx.updateTitle), 1 /* TEXT */)
                    )),
                    _cE("view", _uM("class" to "footer flex-center"), _uA(
                        if (!_ctx.updateBtn) {
                            _cE("view", _uM("key" to 0, "class" to "progress-box flex-column"), _uA(
                                _cV(_component_progress, _uM("class" to "progress", "border-radius" to 35, "percent" to _ctx.percent, "activeColor" to "#3DA7FF", "show-info" to false, "stroke-width" to 10), null, 8, _uA(
                                    "percent"
                                )),
                                _cE("view", null, _uA(
                                    _cE("text", _uM("class" to "fs24 uyfont"), "چۈشىۋاتىدۇ... (" + _tD(_ctx.downloadedSize) + "/" + _tD(_ctx.packageFileSize) + "M)", 1 /* TEXT */)
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (_ctx.updateBtn) {
                            _cE("button", _uM("key" to 1, "class" to "content-button uyfont", "style" to _nS(_uM("border" to "none", "color" to "#fff")), "plain" to "", "onClick" to _ctx.confirm), "دەرھال يېڭىلاش", 12 /* STYLE, PROPS */, _uA(
                                "onClick"
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                )),
                _cE("view", _uM("class" to "flex-center"), _uA(
                    if (_ctx.cancleBtn) {
                        _cE("image", _uM("key" to 0, "class" to "close-img", "src" to "/uni_modules/yq-update-x/static/app_update_close.png", "onClick" to _ctx.cancel), null, 8, _uA(
                            "onClick"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            )),
            _cV(_component_app_toast_host)
        ), 4 /* STYLE */)
    }
    open var version: String by `$data`
    open var percent: Number by `$data`
    open var updateBtn: Boolean by `$data`
    open var cancleBtn: Boolean by `$data`
    open var downloadedSize: Number by `$data`
    open var packageFileSize: Number by `$data`
    open var updateTitle: String by `$data`
    open var edition_url: String by `$data`
    open var edition_force: String by `$data`
    open var package_type: String by `$data`
    open var edition_name: String by `$data`
    open var screenHeight: Number by `$data`
    open var screenWidth: Number by `$data`
    open var downloading: Boolean by `$data`
    open var installing: Boolean by `$data`
    open var installTriggered: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("version" to "1.0.0", "percent" to 0, "updateBtn" to true, "cancleBtn" to false, "downloadedSize" to 0, "packageFileSize" to 0, "updateTitle" to "", "edition_url" to "", "edition_force" to "0", "package_type" to "0", "edition_name" to "", "screenHeight" to 0, "screenWidth" to 0, "downloading" to false, "installing" to false, "installTriggered" to false)
    }
    open var showUpdateToast = ::gen_showUpdateToast_fn
    open fun gen_showUpdateToast_fn(title: String) {
        val _this = this
        showToast(ShowToastOptions(title = title, icon = "none"))
        showGlobalToast(title, 2500, "none")
    }
    open var resetDownloadUi = ::gen_resetDownloadUi_fn
    open fun gen_resetDownloadUi_fn() {
        val _this = this
        _this.updateBtn = true
        _this.percent = 0
        _this.downloadedSize = 0
        _this.packageFileSize = 0
    }
    open var installApkFile = ::gen_installApkFile_fn
    open fun gen_installApkFile_fn(filePath: String) {
        val _this = this
        val trimmedPath = filePath.trim()
        if (trimmedPath.length == 0) {
            _this.resetDownloadUi()
            _this.showUpdateToast("قاچىلاش ھۆججىتى تېپىلمىدى")
            return
        }
        _this.installing = true
        val result = installLocalApk(trimmedPath)
        _this.installing = false
        if (result.ok) {
            return
        }
        _this.resetDownloadUi()
        _this.showUpdateToast("قاچىلاش مەغلۇپ بولدى")
        console.log("[yq-update-x] " + "installApk fail: " + result.errMsg)
    }
    open var copyAndInstall = ::gen_copyAndInstall_fn
    open fun gen_copyAndInstall_fn(sourcePath: String) {
        val _this = this
        val trimmedSrc = sourcePath.trim()
        if (trimmedSrc.length == 0) {
            _this.downloading = false
            _this.resetDownloadUi()
            _this.showUpdateToast("چۈشۈرۈش ھۆججىتى تېپىلمىدى")
            return
        }
        val cachePath = buildApkCachePath()
        if (cachePath.length == 0 || cachePath == trimmedSrc) {
            _this.downloading = false
            _this.installApkFile(trimmedSrc)
            return
        }
        // Copy into the cache first; if the copy fails, install from the original path
        val fsm = getFileSystemManager()
        fsm.copyFile(CopyFileOptions(srcPath = trimmedSrc, destPath = cachePath, success = fun(res){
            _this.downloading = false
            _this.installApkFile(cachePath)
        }
        , fail = fun(err){
            _this.downloading = false
            _this.installApkFile(trimmedSrc)
        }
        ))
    }
    open var beginInstallFromDownload = ::gen_beginInstallFromDownload_fn
    open fun gen_beginInstallFromDownload_fn(res: Any?) {
        val _this = this
        if (_this.installTriggered) {
            return
        }
        _this.installTriggered = true
        _this.downloading = false
        if (!numberEquals(readDownloadStatusCode(res), 200)) {
            _this.resetDownloadUi()
            _this.showUpdateToast("چۈشۈرۈش مەغلۇپ بولدى")
            return
        }
        val tempPath = readDownloadTempFilePath(res)
        if (tempPath.length == 0) {
            _this.resetDownloadUi()
            _this.showUpdateToast("چۈشۈرۈش ھۆججىتى تېپىلمىدى")
            return
        }
        _this.copyAndInstall(tempPath)
    }
    open var cancel = ::gen_cancel_fn
    open fun gen_cancel_fn() {
        closeDialogPage(null)
    }
    open var confirm = ::gen_confirm_fn
    open fun gen_confirm_fn() {
        val _this = this
        if (_this.edition_url.trim().length == 0) {
            return
        }
        if (_this.package_type != "0") {
            return
        }
        if (_this.edition_url.includes(".apk")) {
            _this.updateBtn = false
            _this.download()
            return
        }
        openSchema(_this.edition_url)
    }
    open var download = ::gen_download_fn
    open fun gen_download_fn() {
        val _this = this
        _this.downloading = true
        _this.installTriggered = false
        val task = downloadFile(DownloadFileOptions(url = _this.edition_url, success = fun(res){
            _this.beginInstallFromDownload(res)
        }
        , fail = fun(err){
            _this.downloading = false
            _this.resetDownloadUi()
            _this.showUpdateToast("چۈشۈرۈش مەغلۇپ بولدى")
        }
        ))
        // Sizes are shown in MB with two decimals
        task.onProgressUpdate(fun(res){
            _this.percent = parseInt(res.progress.toFixed(0))
            _this.downloadedSize = parseFloat((res.totalBytesWritten / io.dcloud.uts.Math.pow(1024, 2)).toFixed(2))
            _this.packageFileSize = parseFloat((res.totalBytesExpectedToWrite / io.dcloud.uts.Math.pow(1024, 2)).toFixed(2))
        }
        )
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("flex-center" to _pS(_uM("display" to "flex", "justifyContent" to "center", "alignItems" to "center")), "update-mask" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.65)")), "botton-radius" to _pS(_uM("borderBottomLeftRadius" to "30rpx", "borderBottomRightRadius" to "30rpx")), "content" to _pS(_uM("position" to "relative", "width" to "600rpx", "height" to "820rpx", "boxSizing" to "border-box", "marginTop" to "-170rpx")), "text" to _pS(_uM("lineHeight" to "200px", "textAlign" to "center", "color" to "#ffffff")), "content-top" to _pS(_uM("width" to "600rpx", "height" to "270rpx")), "content-top-image" to _pS(_uM("width" to "600rpx", "height" to "270rpx")), "find" to _pS(_uM("fontSize" to "36rpx", "fontWeight" to "bold", "color" to "#f8f8fa")), "content-top-text" to _pS(_uM("position" to "absolute", "top" to "120rpx", "left" to "50rpx", "zIndex" to 1, "display" to "flex", "flexDirection" to "column")), "content-header" to _pS(_uM("height" to "70rpx")), "content-body" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "height" to "350rpx", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx", "width" to "600rpx")), "update-title" to _pS(_uM("fontSize" to "28rpx", "fontWeight" to 400, "color" to "#333333", "lineHeight" to "44rpx")), "footer" to _pS(_uM("height" to "150rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "space-around")), "box-des-scroll" to _pS(_uM("boxSizing" to "border-box", "paddingTop" to 0, "paddingRight" to "40rpx", "paddingBottom" to 0, "paddingLeft" to "40rpx", "height" to "160rpx")), "box-des" to _pS(_uM("fontSize" to "26rpx", "color" to "#000000", "lineHeight" to "50rpx")), "progress-box" to _pS(_uM("width" to "100%")), "progress" to _pS(_uM("width" to "83%", "height" to "40rpx", "borderTopLeftRadius" to 35, "borderTopRightRadius" to 35, "borderBottomRightRadius" to 35, "borderBottomLeftRadius" to 35)), "close-img" to _pS(_uM("width" to "70rpx", "height" to "70rpx", "marginTop" to "20rpx")), "content-button" to _pS(_uM("textAlign" to "center", "fontSize" to "30rpx", "fontWeight" to 400, "color" to "#ffffff", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx", "marginTop" to 0, "marginRight" to "18rpx", "marginBottom" to 0, "marginLeft" to "18rpx", "height" to "80rpx", "lineHeight" to "80rpx", "width" to "100%", "backgroundImage" to "linear-gradient(to right, #1785ff, #3da7ff)", "backgroundColor" to "rgba(0,0,0,0)")), "flex-column" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "fs24" to _pS(_uM("fontSize" to "24rpx")), "version" to _pS(_uM("fontSize" to "24rpx", "marginTop" to "10rpx", "color" to "#eeeeee")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
