/*
 * Renders an empty-state tip made of an optional image, a title, an optional description and an
 * optional button, with dark or light colors and a normal or compact layout. setup reads the props
 * through the class accessors and turns them into computed values: trimmed strings, fallback text
 * and colors. It returns a render function that reads those values, so a prop change re-renders
 * the tip. One ref decides whether the image is shown. An image load error clears it, and a watch
 * on the resolved source sets it again. Pressing the button emits "click-button".
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals

/**
 * Each instance gets its six props as typed accessors over the shared `$props` map.
 */
open class GenComponentsTipTip : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }

    companion object {
        /**
         * Runs once per instance. The `!!` throws a NullPointerException if no current instance
         * exists, so this must only run during component setup.
         */
        var setup = fun(__props: GenComponentsTipTip): Any? {
            var __ins = getCurrentInstance()!!
            var _ctx = __ins.proxy
            var _cache = __ins.renderCache
            val self = _ctx as GenComponentsTipTip
            // Passes the event name and the spread arguments straight to the instance's emit.
            fun emit(name: String, vararg args: Any) {
                __ins.emit(name, *args)
            }
            // Flag props may arrive as boolean, string or number.
            fun toBool(value: Any): Boolean {
                // Only boolean true, the string "true", a number equal to 1 and the string "1"
                // count as true. For example, "false", 0, "0", 2 and "yes" all give false.
                return value == true || value == "true" || numberEquals(value, 1) || value == "1"
            }
            // The dark prop defaults to true, so a tip with no dark prop uses the dark colors.
            val isDark = computed(fun(): Boolean {
                return toBool(__props.dark)
            }
            )
            val isCompact = computed(fun(): Boolean {
                return toBool(__props.compact)
            }
            )
            val tipTitle = computed(fun(): String {
                // An empty or whitespace-only title falls back to the built-in text below instead
                // of showing a blank line.
                var value = __props.title.trim()
                return if (value.length > 0) {
                    value
                } else {
                    "\u0645\u06d5\u0632\u0645\u06c7\u0646 \u064a\u0648\u0642"
                }
            }
            )
            // The description is only trimmed. If it is empty after trimming, the render function
            // leaves out the description text.
            val tipDesc = computed(fun(): String {
                return __props.desc.trim()
            }
            )
            val buttonText = computed(fun(): String {
                return __props.button.trim()
            }
            )
            // The prop default only applies when imgSrc is absent. An explicit "" or "  " trims to
            // empty and lands on the same fallback path here.
            val resolvedImg = computed(fun(): String {
                var value = __props.imgSrc.trim()
                return if (value.length > 0) {
                    value
                } else {
                    "/static/empty.png"
                }
            }
            )
            // Starts true, so each new source is first tried before any error hides it.
            val imageVisible = ref(true)
            // The title, description and button colors depend only on isDark. Layout changes come
            // from CSS classes, not from these values.
            val titleColor = computed(fun(): String {
                if (isDark.value) {
                    return "#cbd5e1"
                }
                return "#334155"
            }
            )
            val descColor = computed(fun(): String {
                if (isDark.value) {
                    return "rgba(148, 163, 184, 0.95)"
                }
                return "#64748b"
            }
            )
            val buttonColor = computed(fun(): String {
                if (isDark.value) {
                    return "#60a5fa"
                }
                return "#2563eb"
            }
            )
            fun onButtonClick() {
                emit("click-button")
            }
            // Hides the image after a load error so a broken source leaves no empty image box.
            fun onImgError() {
                imageVisible.value = false
            }
            // Reset the image state whenever the source changes.
            watch(resolvedImg, fun() {
                imageVisible.value = true
            }
            )
            // The root always carries the "tip" class and adds "tip-compact" when isCompact is
            // true. The style table uses that class to shrink every child.
            return fun(): Any? {
                return _cE("view", _uM("class" to _nC(_uA(
                    "tip",
                    _uM("tip-compact" to isCompact.value)
                ))), _uA(
                    if (imageVisible.value) {
                        _cE("image", _uM("class" to "tip-img", "src" to resolvedImg.value, "mode" to "widthFix", "onError" to ::onImgError), null, 40, _uA(
                            "src"
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("text", _uM("class" to "uyfont tip-title", "style" to _nS(_uM("color" to titleColor.value))), _tD(tipTitle.value), 5),
                    if (tipDesc.value.length > 0) {
                        _cE("text", _uM("key" to 0, "class" to "uyfont tip-desc", "style" to _nS(_uM("color" to descColor.value))), _tD(tipDesc.value), 5)
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (buttonText.value.length > 0) {
                        _cE("view", _uM("key" to 1, "class" to "tip-btn", "onClick" to ::onButtonClick), _uA(
                            _cE("text", _uM("class" to "uyfont tip-btn-text"), _tD(buttonText.value), 1)
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ), 2)
            }
        }
        ;
        /**
         * Built once, on first access, from styles0 and then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a new map on every read. Entries keyed by "" hold a class's normal
         * values, and entries keyed by ".tip-compact " hold the smaller sizes used inside a
         * compact tip. For example, tip-img is 350rpx wide normally and 160rpx in compact mode.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("tip" to _pS(_uM("width" to "100%", "minHeight" to "400rpx", "boxSizing" to "border-box", "paddingTop" to "36rpx", "paddingRight" to "24rpx", "paddingBottom" to "56rpx", "paddingLeft" to "24rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "tip-icon-wrap" to _uM("" to _uM("width" to "120rpx", "height" to "120rpx", "borderTopLeftRadius" to "60rpx", "borderTopRightRadius" to "60rpx", "borderBottomRightRadius" to "60rpx", "borderBottomLeftRadius" to "60rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "rgba(96,165,250,0.12)"), ".tip-compact " to _uM("width" to "84rpx", "height" to "84rpx", "borderTopLeftRadius" to "42rpx", "borderTopRightRadius" to "42rpx", "borderBottomRightRadius" to "42rpx", "borderBottomLeftRadius" to "42rpx")), "tip-img" to _uM("" to _uM("width" to "350rpx"), ".tip-compact " to _uM("width" to "160rpx")), "tip-title" to _uM("" to _uM("marginTop" to "20rpx", "fontSize" to "28rpx", "textAlign" to "center"), ".tip-compact " to _uM("marginTop" to "12rpx", "fontSize" to "24rpx")), "tip-desc" to _uM("" to _uM("marginTop" to "10rpx", "fontSize" to "24rpx", "textAlign" to "center"), ".tip-compact " to _uM("marginTop" to "8rpx", "fontSize" to "22rpx")), "tip-btn" to _uM("" to _uM("marginTop" to "24rpx", "paddingTop" to "14rpx", "paddingRight" to "30rpx", "paddingBottom" to "14rpx", "paddingLeft" to "30rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundColor" to "rgba(94,234,212,0.18)", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(94,234,212,0.4)", "borderRightColor" to "rgba(94,234,212,0.4)", "borderBottomColor" to "rgba(94,234,212,0.4)", "borderLeftColor" to "rgba(94,234,212,0.4)"), ".tip-compact " to _uM("marginTop" to "14rpx", "paddingTop" to "8rpx", "paddingRight" to "20rpx", "paddingBottom" to "8rpx", "paddingLeft" to "20rpx")), "tip-btn-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#5eead4", "fontWeight" to 600)), "tip-compact" to _pS(_uM("minHeight" to "220rpx", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx")));
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * "click-button" is the only declared event.
         */
        var emits: Map<String, Any?> = _uM("click-button" to null)
        /**
         * The string props default to "", except imgSrc, which defaults to the placeholder image
         * path. dark and compact accept Boolean, String or Number, which is why setup runs them
         * through toBool.
         */
        var props = _nP(_uM("title" to _uM("type" to "String", "required" to false, "default" to ""), "desc" to _uM("type" to "String", "required" to false, "default" to ""), "button" to _uM("type" to "String", "required" to false, "default" to ""), "imgSrc" to _uM("type" to "String", "required" to false, "default" to "/static/empty.png"), "dark" to _uM("type" to _uA(
            "Boolean",
            "String",
            "Number"
        ), "required" to false, "default" to true), "compact" to _uM("type" to _uA(
            "Boolean",
            "String",
            "Number"
        ), "required" to false, "default" to false)))
        var propsNeedCastKeys = _uA(
            "title",
            "desc",
            "button",
            "imgSrc",
            "dark",
            "compact"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
    /**
     * Each getter casts the map entry to String, so a missing or non-string value throws a
     * ClassCastException on read.
     */
    private val titleDelegate = `$props`;
    open var title : String
        get() = titleDelegate["title"] as String
        set(value) = run {
            titleDelegate["title"] = value
        }
    private val descDelegate = `$props`;
    open var desc : String
        get() = descDelegate["desc"] as String
        set(value) = run {
            descDelegate["desc"] = value
        }
    private val buttonDelegate = `$props`;
    open var button : String
        get() = buttonDelegate["button"] as String
        set(value) = run {
            buttonDelegate["button"] = value
        }
    private val imgSrcDelegate = `$props`;
    open var imgSrc : String
        get() = imgSrcDelegate["imgSrc"] as String
        set(value) = run {
            imgSrcDelegate["imgSrc"] = value
        }
    private val darkDelegate = `$props`;
    /**
     * Typed Any because the prop may hold a boolean, string or number. Only toBool in setup
     * interprets it.
     */
    open var dark : Any
        get() = darkDelegate["dark"] as Any
        set(value) = run {
            darkDelegate["dark"] = value
        }
    private val compactDelegate = `$props`;
    open var compact : Any
        get() = compactDelegate["compact"] as Any
        set(value) = run {
            compactDelegate["compact"] = value
        }
}
