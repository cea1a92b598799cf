/*
 * A feedback form page. The user types up to 500 characters, attaches up to 9 images from the
 * system picker, previews or removes them, and then submits. All state lives in refs that setup
 * creates. The event handlers and the render closure that setup returns capture those same refs,
 * so a change made by a handler shows up on the next render. Submitting first uploads the images
 * one at a time through apiUsersUploads and collects the returned URLs in order. Only after every
 * upload succeeds does it send the trimmed text and those URLs through apiUsersFeedback, while
 * submitLoading blocks repeat taps until a result arrives.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.extapi.previewImage
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions

/**
 * Page subclass with no instance members of its own; all behaviour, styling and component options
 * come from the companion object.
 */
open class GenPagesSuggestSuggest : Page {
    /**
     * Passes the component instance and renderer straight to Page; nothing is stored here.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesSuggestSuggest) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesSuggestSuggest
            val _cache = __ins.renderCache
            // The defaults of 44 and 12 are used only for renders that happen before onMounted
            // replaces them with the device values.
            val statusBarHeight = ref<Number>(44)
            val bottomInset = ref<Number>(12)
            val inputText = ref("")
            val imageList = ref<UTSArray<String>>(UTSArray<String>())
            val submitLoading = ref(false)
            // max_length feeds both the textarea maxlength and the counter text, and max_images
            // limits the picker count, the merge loop and whether the add cell is shown.
            val max_length: Number = 500
            val max_images: Number = 9
            // Reads the window metrics once after mount. The bottom inset is floored, so 34.5
            // becomes 34, and a missing safeAreaInsets becomes 0 instead of throwing.
            onMounted(fun(){
                val info = getWindowInfo()
                statusBarHeight.value = info.statusBarHeight
                bottomInset.value = Math.floor(
                    info.safeAreaInsets?.bottom ?: 0
                )
            }
            )
            // Passes the fixed argument "user" to navigateBackOrSwitchTab; this page adds no logic
            // of its own here.
            fun gen_onBack_fn(){
                navigateBackOrSwitchTab("user")
            }
            val onBack = ::gen_onBack_fn
            fun gen_onAddMedia_fn(){
                // Free slots left under the limit. For example, with 7 images already chosen
                // remain is 2 and the picker is asked for 2, while at 9 the handler returns
                // without opening the picker.
                val remain = max_images - imageList.value.length
                if (remain <= 0) {
                    return
                }
                chooseImage(ChooseImageOptions(
                    count = remain,
                    success = fun(chooseResult: ChooseImageSuccess){
                        val paths = chooseResult.tempFilePaths
                        if (paths == null) {
                            return
                        }
                        // Copies the current list into a new array instead of pushing onto the
                        // existing one, so the single assignment at the end swaps in a complete
                        // list in one step.
                        val merged = UTSArray<String>()
                        run {
                            var idx: Number = 0
                            while(idx < imageList.value.length){
                                merged.push(imageList.value[idx])
                                idx++
                            }
                        }
                        // Append new picks until the image limit is reached
                        run {
                            var idx: Number = 0
                            // The merged.length check still caps the list at max_images if the
                            // picker returns more paths than requested. Null or empty paths are
                            // skipped and take up no slot; with 8 images and 3 returned paths,
                            // only the first valid one is kept.
                            while(idx < paths.length && merged.length < max_images){
                                val path = paths[idx]
                                if (path != null && path.length > 0) {
                                    merged.push(path)
                                }
                                idx++
                            }
                        }
                        // Replacing ref.value with the new array is what makes the grid and the "n
                        // / 9" title re-render.
                        imageList.value = merged
                    }
                ,
                    fail = fun(err: IMediaError){
                        // The error object is ignored; every picker failure produces the same
                        // fixed toast, and the image list stays as it was.
                        showAppToast(
                            AppToastOptions(
                                "رەسىم تاللاش مەغلۇپ بولدى",
                                "none"
                            )
                        )
                    }
                ))
            }
            val onAddMedia = ::gen_onAddMedia_fn
            // Indexes outside 0..length-1 are ignored. Otherwise the whole current list goes to
            // the viewer, with the tapped path as the starting image.
            fun gen_previewAt_fn(index: Number){
                if (index < 0 || index >= imageList.value.length) {
                    return
                }
                previewImage(PreviewImageOptions(
                    urls = imageList.value,
                    current = imageList.value[index]
                ))
            }
            val previewAt = ::gen_previewAt_fn
            // Out-of-range indexes do nothing. splice removes the element in place from the array
            // held by the ref, so later indexes move down by one.
            fun gen_removeAt_fn(index: Number){
                if (index < 0 || index >= imageList.value.length) {
                    return
                }
                imageList.value.splice(index, 1)
            }
            val removeAt = ::gen_removeAt_fn
            // Snapshots the non-empty paths before any upload starts, so removing or adding images
            // while an upload is running does not change what this call sends.
            fun gen_uploadImagesSequential_fn(): UTSPromise<UTSArray<String>> {
                val paths = UTSArray<String>()
                run {
                    var idx: Number = 0
                    while(idx < imageList.value.length){
                        val path = imageList.value[idx]
                        if (path.length > 0) {
                            paths.push(path)
                        }
                        idx++
                    }
                }
                return UTSPromise<UTSArray<String>>(fun(resolve, reject){
                    val urls = UTSArray<String>()
                    // Uploads one image at a time, collecting the returned URLs in order
                    fun step(index: Number){
                        // Ends the chain. With no paths it resolves at once with an empty array,
                        // so a text-only submission goes straight to the feedback request.
                        if (index >= paths.length) {
                            resolve(urls)
                            return
                        }
                        // Shows progress with 1-based numbering; the second of three images shows
                        // "2/3" after the fixed prefix.
                        showAppToast(
                            AppToastOptions(
                                "رەسىم يوللىنىۋاتىدۇ " + (index + 1).toString(10) + "/" + paths.length.toString(10),
                                "none"
                            )
                        )
                        // The next step starts only inside this success callback, so uploads never
                        // overlap and urls[i] always matches paths[i]. An empty URL rejects the
                        // promise and stops the remaining uploads; images already uploaded stay
                        // uploaded.
                        apiUsersUploads(paths[index]).then(fun(url: String){
                            if (url.length == 0) {
                                reject(UTSError("empty upload url"))
                                return
                            }
                            urls.push(url)
                            step(index + 1)
                        }
                        , fun(err: Any?){
                            // Any upload error rejects the whole promise with that same error, and
                            // the steps that remain are never started.
                            reject(err)
                        }
                        )
                    }
                    // Starts the recursion at the first path; each later step is scheduled by the
                    // previous step's success callback.
                    step(0)
                }
                )
            }
            val uploadImagesSequential = ::gen_uploadImagesSequential_fn
            fun gen_onSubmit_fn(){
                // The flag is set before the async chain starts and cleared on each result path,
                // so taps during an upload or feedback request are ignored.
                if (submitLoading.value) {
                    return
                }
                // The trimmed text is what gets sent. A message of only spaces with no images is
                // rejected with a toast, while only spaces plus one image sends an empty string
                // together with that image's URL.
                val textTrim = inputText.value.trim()
                if (textTrim.length == 0 && numberEquals(imageList.value.length, 0)) {
                    showAppToast(
                        AppToastOptions(
                            "مەزمۇن ياكى رەسىم قوشۇڭ",
                            "none"
                        )
                    )
                    return
                }
                submitLoading.value = true
                // The rejection handler below belongs to the upload promise, so it shows the
                // image-upload failure toast; feedback results are handled in the inner callback.
                uploadImagesSequential().then(fun(uploaded: UTSArray<String>){
                    apiUsersFeedback(textTrim, uploaded).then(fun(res: HttpResult){
                        submitLoading.value = false
                        // When bizOk is false, the server's errMsg is shown if it is non-empty and
                        // a fixed fallback text otherwise. The text and images are kept, so the
                        // user can submit again.
                        if (!res.bizOk) {
                            val msg = if (res.errMsg != "") {
                                res.errMsg
                            } else {
                                "يوللاش مەغلۇپ بولدى"
                            };
                            showAppToast(
                                AppToastOptions(
                                    msg,
                                    "none"
                                )
                            )
                            return
                        }
                        // On success both the text and the images are cleared; a new empty array
                        // is assigned so the grid re-renders empty.
                        inputText.value = ""
                        imageList.value = UTSArray<String>()
                        showAppToast(
                            AppToastOptions(
                                "ئىنكاس يوللاندى",
                                "none"
                            )
                        )
                    }
                    )
                }
                , fun(err: Any?){
                    submitLoading.value = false
                    showAppToast(
                        AppToastOptions(
                            "رەسىم يوللاش مەغلۇپ بولدى",
                            "none"
                        )
                    )
                }
                )
            }
            val onSubmit = ::gen_onSubmit_fn
            // The render closure reads the refs directly, so any change to statusBarHeight,
            // inputText, imageList, submitLoading or bottomInset leads to a new virtual tree.
            return fun(): Any? {
                // Both components are resolved on every render, by tag name together with their
                // generated classes.
                val _component_b_icon = resolveEasyComponent("b-icon", GenComponentsBIconBIconClass)
                val _component_app_toast_host = resolveEasyComponent("app-toast-host", GenComponentsAppToastHostAppToastHostClass)
                return _cE("view", _uM("class" to "suggest-page"), _uA(
                    _cE("view", _uM("class" to "suggest-header"), _uA(
                        _cE("view", _uM("class" to "safe-top", "style" to _nS(_uM("height" to statusBarHeight.value + "px"))), null, 4),
                        _cE("view", _uM("class" to "suggest-top-row"), _uA(
                            _cE("view", _uM("class" to "suggest-back", "onClick" to onBack), _uA(
                                _cV(_component_b_icon, _uM("code" to "\ue602", "color" to "#ffffff", "size" to "32rpx"))
                            )),
                            _cE("text", _uM("class" to "uyfont suggest-title"), "تەكلىپ پىكىر"),
                            _cE("view", _uM("class" to "suggest-head-spacer"))
                        ))
                    )),
                    _cE("scroll-view", _uM("class" to "suggest-scroll", "scroll-y" to "true", "show-scrollbar" to false), _uA(
                        _cE("view", _uM("class" to "suggest-scroll-inner"), _uA(
                            _cE("view", _uM("class" to "suggest-card suggest-text-card"), _uA(
                                _cE("textarea", _uM(
                                    "class" to "uyfont suggest-textarea",
                                    "modelValue" to inputText.value,
                                    "onInput" to fun(`$event`: UniInputEvent){
                                        // Copies each input event's text into inputText. The
                                        // textarea's maxlength keeps it at or below max_length,
                                        // and the counter below shows the result as length/500.
                                        inputText.value = `$event`.detail.value
                                    }
                                    ,
                                    "maxlength" to max_length,
                                    "placeholder" to "ئىشلىتىش جەريانىدىكى مەسىلە ياكى تەكلىپلىرىڭىزنى يېزىپ قالدۇرۇڭ",
                                    "placeholder-class" to "suggest-placeholder",
                                    "show-confirm-bar" to false
                                ), null, 40, _uA(
                                    "modelValue",
                                    "onInput"
                                )),
                                _cE("text", _uM("class" to "uyfont suggest-counter"), _tD(inputText.value.length) + "/" + _tD(max_length), 1)
                            )),
                            _cE("view", _uM("class" to "suggest-card"), _uA(
                                _cE("text", _uM("class" to "uyfont suggest-upload-title"), _tD(imageList.value.length) + " / " + _tD(max_images), 1),
                                _cE("view", _uM("class" to "suggest-images-grid"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(imageList.value, fun(src, idx, __index, _cached): Any {
                                        // Keys each cell by its file path, so when a middle image
                                        // is removed the remaining cells stay matched to their own
                                        // images.
                                        return _cE("view", _uM("key" to "img-" + src, "class" to "suggest-grid-cell"), _uA(
                                            _cE("view", _uM("class" to "suggest-cell-square"), _uA(
                                                _cE("image", _uM("class" to "suggest-image-thumb", "src" to src, "mode" to "aspectFill", "onClick" to fun(){
                                                    // idx is the position of this item in the current
                                                    // render pass; after a removal the list re-renders
                                                    // and the indexes are recomputed.
                                                    previewAt(idx)
                                                }
                                                ), null, 8, _uA(
                                                    "src",
                                                    "onClick"
                                                )),
                                                _cE("view", _uM("class" to "suggest-image-del", "onClick" to withModifiers(fun(){
                                                    // The "stop" modifier stops this tap from
                                                    // propagating to the enclosing views, so a tap on
                                                    // the delete badge only removes the image.
                                                    removeAt(idx)
                                                }
                                                , _uA(
                                                    "stop"
                                                ))), _uA(
                                                    _cV(_component_b_icon, _uM("code" to "\ue62d", "color" to "#ffffff", "size" to "20rpx"))
                                                ), 8, _uA(
                                                    "onClick"
                                                ))
                                            ))
                                        ))
                                    }
                                    ), 128),
                                    if (imageList.value.length < max_images) {
                                        // The add cell is shown only while there are fewer than
                                        // max_images images; at the limit a v-if comment node
                                        // takes its place, so the picker cannot be opened.
                                        _cE("view", _uM("key" to 0, "class" to "suggest-grid-cell fx-col items-center justify-center", "style" to _nS(_uM("border" to "1px solid rgba(148, 163, 184, 0.4)", "border-radius" to "5px", "padding" to "20px 0")), "onClick" to onAddMedia), _uA(
                                            _cV(_component_b_icon, _uM("code" to "\ue6f5", "color" to "rgba(148, 163, 184, 0.4)", "size" to "44rpx")),
                                            _cE("text", _uM("class" to "uyfont suggest-add-text"), "رەسىم")
                                        ), 4)
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            )),
                            _cE("view", _uM("class" to "suggest-bottom-spacer"))
                        ))
                    )),
                    _cE("view", _uM("class" to "suggest-footer", "style" to _nS(_uM("paddingBottom" to bottomInset.value + "px"))), _uA(
                        _cE("view", _uM("class" to "suggest-submit-btn", "onClick" to onSubmit), _uA(
                            _cE("text", _uM("class" to "uyfont suggest-submit-text"), _tD(
                                if (submitLoading.value) {
                                    "يوللىنىۋاتىدۇ..."
                                } else {
                                    "يوللاش"
                                }
                            ), 1)
                        ))
                    ), 4),
                    _cV(_component_app_toast_host)
                ))
            }
        }
        /**
         * Built lazily, so styles0 is normalized only once, on first access, and the same map is
         * reused afterwards.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * The getter builds a new map each time it is read; only the lazy styles above read it.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // suggest-images-grid uses row-reverse with wrapping, so the 33.333% cells fill
                // three per row from right to left. suggest-cell-square sets height 0 with
                // paddingBottom 100%, which makes each cell as tall as it is wide, and the
                // thumbnail and delete badge are absolutely positioned inside it.
                return _uM(
                    "suggest-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column", "backgroundColor" to "#000000", "height" to "100%")),
                    "safe-top" to _pS(_uM("width" to "100%")),
                    "suggest-header" to _pS(_uM("flexShrink" to 0, "width" to "100%", "backgroundImage" to "linear-gradient(to bottom, #1e3d66, #000000)", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(255,255,255,0.08)")),
                    "suggest-top-row" to _pS(_uM("height" to "84rpx", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")),
                    "suggest-back" to _pS(_uM("width" to "64rpx", "height" to "64rpx", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to "32rpx", "borderBottomLeftRadius" to "32rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(26,26,28,0.52)")),
                    "suggest-title" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "34rpx", "color" to "#ffffff", "fontWeight" to 700, "textAlign" to "center")),
                    "suggest-head-spacer" to _pS(_uM("width" to "64rpx", "height" to "64rpx")),
                    "suggest-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 0, "width" to "100%")),
                    "suggest-scroll-inner" to _pS(_uM("display" to "flex", "flexDirection" to "column", "width" to "100%", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "paddingTop" to "24rpx", "paddingBottom" to "24rpx", "boxSizing" to "border-box")),
                    "suggest-card" to _pS(_uM("width" to "100%", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "#14141c", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(255,255,255,0.08)", "borderRightColor" to "rgba(255,255,255,0.08)", "borderBottomColor" to "rgba(255,255,255,0.08)", "borderLeftColor" to "rgba(255,255,255,0.08)", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "marginBottom" to "18rpx", "boxSizing" to "border-box")),
                    "suggest-text-card" to _pS(_uM("paddingBottom" to "18rpx")),
                    "suggest-textarea" to _pS(_uM("width" to "100%", "minHeight" to "240rpx", "fontSize" to "30rpx", "lineHeight" to "42rpx", "color" to "#f8fafc", "textAlign" to "left", "backgroundColor" to "rgba(0,0,0,0)")),
                    "suggest-placeholder" to _pS(_uM("color" to "rgba(148,163,184,0.7)")),
                    "suggest-counter" to _pS(_uM("marginTop" to "14rpx", "fontSize" to "24rpx", "color" to "rgba(148,163,184,0.92)", "textAlign" to "left")),
                    "suggest-upload-title" to _pS(_uM("fontSize" to "28rpx", "color" to "rgba(203,213,225,0.95)", "textAlign" to "left", "marginBottom" to "16rpx")),
                    "suggest-images-grid" to _pS(_uM("display" to "flex", "flexDirection" to "row-reverse", "flexWrap" to "wrap", "width" to "100%")),
                    "suggest-grid-cell" to _pS(_uM("width" to "33.333333%", "flexGrow" to 0, "flexShrink" to 0, "flexBasis" to "33.333333%", "paddingLeft" to "8rpx", "paddingRight" to "8rpx", "paddingBottom" to "16rpx", "boxSizing" to "border-box")),
                    "suggest-cell-square" to _pS(_uM("position" to "relative", "width" to "100%", "height" to 0, "paddingBottom" to "100%", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "overflow" to "hidden")),
                    "suggest-image-thumb" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "100%", "height" to "100%")),
                    "suggest-image-del" to _pS(_uM("position" to "absolute", "top" to "8rpx", "right" to "8rpx", "width" to "36rpx", "height" to "36rpx", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(15,23,42,0.72)")),
                    "suggest-add-text" to _pS(_uM("marginTop" to "10rpx", "fontSize" to "22rpx", "color" to "rgba(148,163,184,0.95)", "textAlign" to "center")),
                    "suggest-bottom-spacer" to _pS(_uM("height" to "24rpx")),
                    "suggest-footer" to _pS(_uM("flexShrink" to 0, "width" to "100%", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "paddingTop" to "10rpx", "boxSizing" to "border-box", "backgroundColor" to "#000000")),
                    "suggest-submit-btn" to _pS(_uM("height" to "88rpx", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "backgroundImage" to "linear-gradient(to right, #00cec9, #5eead4)", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")),
                    "suggest-submit-text" to _pS(_uM("fontSize" to "30rpx", "color" to "#041315", "fontWeight" to 700, "textAlign" to "center"))
                )
            }
        /**
         * Component options: attributes are inherited, and this page declares no injections,
         * emits, props or local components, so all of these stay empty.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * Even with no props declared, _nP still receives an empty map, so the props value is
         * whatever _nP makes of it.
         */
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        /**
         * Child components are not registered here; they are resolved by name inside the render
         * closure instead.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
