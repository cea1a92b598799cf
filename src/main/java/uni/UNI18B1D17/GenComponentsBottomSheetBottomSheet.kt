/*
 * Renders a bottom sheet as a fixed full-screen root holding a tinted mask and a panel pinned to
 * the bottom, with an optional header row and the default slot as its body. setup reads the
 * window's bottom safe-area inset once and returns a render closure that captures it together with
 * three small handlers. Each handler only emits an event, so the parent must bind update:visible
 * back to its own flag for the sheet to close. The styles0 map supplies the class rules, and the
 * lazy styles value normalizes it once.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.plus
import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult

/**
 * Panel sliding up from the bottom over a mask. It never changes visible itself: closing only
 * emits update:visible false, and confirm leaves the sheet open.
 */
open class GenComponentsBottomSheetBottomSheet : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var visible: Boolean by `$props`
    open var title: String by `$props`
    open var showHeader: Boolean by `$props`
    open var confirmText: String by `$props`
    open var maskClosable: Boolean by `$props`
    open var minHeight: String by `$props`
    companion object {
        /**
         * Runs once per instance. safeBottom and the handlers are captured by the returned render
         * closure, so the inset is read when the sheet is created and is not read again when the
         * window later changes.
         */
        var setup: (__props: GenComponentsBottomSheetBottomSheet) -> Any? = fun(__props: GenComponentsBottomSheetBottomSheet): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsBottomSheetBottomSheet
            fun emit(event: String, vararg rest: Any?) {
                __ins.emit(event, *rest)
            }
            val windowInfo: GetWindowInfoResult = getWindowInfo()
            // Missing insets fall back to 0. An inset of 34 becomes paddingBottom "34px" on the
            // panel, which lifts the slot content above the unsafe strip at the bottom of the
            // screen.
            val safeBottom: Number = windowInfo.safeAreaInsets?.bottom ?: 0
            fun onClose() {
                emit("update:visible", false)
            }
            fun onMaskTap() {
                // With maskClosable false a mask tap does nothing. Only the header's close glyph
                // can then ask to close, and the header shows only while showHeader is true.
                if (__props.maskClosable) {
                    emit("update:visible", false)
                }
            }
            fun onConfirm() {
                emit("confirm")
            }
            return fun(): Any? {
                // A hidden sheet renders just a v-if placeholder comment, so the panel and its
                // slot content are unmounted and built again each time the sheet opens.
                if (!__props.visible) {
                    return _cC("v-if", true)
                }
                return _cE("view", _uM("class" to "bs-root"), _uA(
                    _cE("view", _uM("class" to "bs-mask", "onClick" to ::onMaskTap)),
                    _cE("view", _uM("class" to "bs-panel", "style" to _nS(_uM("minHeight" to __props.minHeight, "paddingBottom" to (safeBottom + "px")))), _uA(
                        if (__props.showHeader) {
                            _cE("view", _uM("key" to 0, "class" to "bs-header"), _uA(
                                _cE("text", _uM("class" to "uyfont bs-close", "onClick" to ::onClose), "\u00d7"),
                                _cE("text", _uM("class" to "uyfont bs-title"), _tD(__props.title), 1),
                                if (__props.confirmText.trim().length > 0) {
                                    _cE("text", _uM("key" to 1, "class" to "uyfont bs-confirm", "onClick" to ::onConfirm), _tD(__props.confirmText), 1)
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "bs-body"), _uA(
                            renderSlot(_ctx.`$slots`, "default")
                        ))
                    ), 4)
                ))
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("bs-root" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "zIndex" to 900)), "bs-mask" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.55)")), "bs-panel" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "#111827", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "paddingTop" to "20rpx", "paddingLeft" to "24rpx", "paddingRight" to "24rpx")), "bs-header" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "height" to "80rpx")), "bs-title" to _pS(_uM("fontSize" to "30rpx", "fontWeight" to 700, "color" to "#ffffff")), "bs-close" to _pS(_uM("fontSize" to "40rpx", "color" to "#94a3b8", "paddingLeft" to "12rpx", "paddingRight" to "12rpx")), "bs-confirm" to _pS(_uM("fontSize" to "28rpx", "color" to "#5eead4", "paddingLeft" to "12rpx", "paddingRight" to "12rpx")), "bs-body" to _pS(_uM("width" to "100%")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * The parent listens for update:visible to reset the flag it binds to visible, and for
         * confirm to run its own action.
         */
        var emits: Map<String, Any?> = _uM("update:visible" to null, "confirm" to null)
        /**
         * showHeader and maskClosable default to true, so a sheet given only visible shows its
         * header and closes on a mask tap.
         */
        var props = _nP(_uM("visible" to _uM("type" to "Boolean", "required" to false, "default" to false), "title" to _uM("type" to "String", "required" to false, "default" to ""), "showHeader" to _uM("type" to "Boolean", "required" to false, "default" to true), "confirmText" to _uM("type" to "String", "required" to false, "default" to ""), "maskClosable" to _uM("type" to "Boolean", "required" to false, "default" to true), "minHeight" to _uM("type" to "String", "required" to false, "default" to "")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "visible",
            "title",
            "showHeader",
            "confirmText",
            "maskClosable",
            "minHeight"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
