/*
 * Renders the entries of the comments prop as a list, or a placeholder holding a tip component
 * when that array is empty. The setup function creates emit, safeStr and commentKey once and
 * returns a render closure. That closure reads _ctx.comments on every run, so the output follows
 * the prop and there is no local list state. Every displayed field passes through safeStr, so bad
 * or absent values become empty text. The placeholder button raises the "write" event, which is
 * the single key in emits. Styles sit in the companion object and are normalized lazily from
 * styles0.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenComponentsPlayerCommentListPlayerCommentList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)

    /**
     * Delegates to the component's $props, so the value is whatever the parent passes. The props
     * declaration below marks it as a required Array.
     */
    open var comments: UTSArray<UTSJSONObject> by `$props`

    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenComponentsPlayerCommentListPlayerCommentList) -> Any? = fun(__props): Any? {
            // The !! makes setup throw if no current component instance exists, so setup must run
            // during the component's own setup phase.
            val __ins = getCurrentInstance()!!
            // The proxy is cast to this class so the render closure can read the typed comments
            // prop through _ctx.
            val _ctx = __ins.proxy as GenComponentsPlayerCommentListPlayerCommentList
            val _cache = __ins.renderCache
            // Forwards an event name and its arguments to the instance, which dispatches them to
            // the parent's listeners.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Passed to the tip as onClickButton, so pressing the placeholder button emits "write"
            // with no arguments.
            fun gen_onWriteClick_fn() {
                emit("write")
            }
            val onWriteClick = ::gen_onWriteClick_fn
            // Reads a field of a comment object as text; empty when missing or unreadable
            fun gen_safeStr_fn(item: Any, key: String): String {
                if (item == null) {
                    return ""
                }
                try {
                    // A value that is not a UTSJSONObject makes this cast throw, and the catch
                    // below turns that into an empty string.
                    val v = (item as UTSJSONObject).get(key)
                    if (v == null) {
                        return ""
                    }
                    // The radix argument gives decimal text for numeric values, so an id of 42
                    // becomes "42". The leading "" + forces a String result.
                    return "" + v.toString(10)
                } catch (e: Throwable) {
                    return ""
                }
            }
            val safeStr = ::gen_safeStr_fn
            // Builds the node key from the id and the position. For example, id 7 at index 2 gives
            // "cm-7-2", and a missing id gives "cm--2". Because the index differs for every entry,
            // keys stay unique even when ids repeat or are absent.
            fun gen_commentKey_fn(item: Any, index: Any): String {
                return "cm-" + safeStr(item, "id") + "-" + index.toString(10)
            }
            val commentKey = ::gen_commentKey_fn
            // Runs on each render, so helper functions and onWriteClick are shared across renders
            // while the comment data is read fresh every time.
            return fun(): Any? {
                // Looks up the tip component by name and falls back to the given class. This is
                // why the components map below can stay empty.
                val _component_tip = resolveEasyComponent("tip", GenComponentsTipTipClass)
                return _cE("view", _uM("class" to "player-comment-list-wrap"), _uA(
                    if (numberEquals(_ctx.comments.length, 0)) {
                        // Every tip prop is passed as a string, including compact as "true", and
                        // the only listener is the write handler.
                        _cE("view", _uM("key" to 0, "class" to "player-comments-placeholder"), _uA(
                            _cV(_component_tip, _uM("title" to "\u06be\u0627\u0632\u0649\u0631\u0686\u06d5 \u0626\u0649\u0646\u0643\u0627\u0633 \u064a\u0648\u0642", "desc" to "\u0628\u0649\u0631\u0649\u0646\u062c\u0649 \u0628\u0648\u0644\u06c7\u067e \u0626\u0649\u0646\u0643\u0627\u0633 \u064a\u06d0\u0632\u0649\u06ad", "button" to "\u0626\u0649\u0646\u0643\u0627\u0633 \u064a\u06d0\u0632\u0649\u0634", "compact" to "true", "onClickButton" to onWriteClick))
                        ))
                    } else {
                        // Each entry is rendered through renderList with the keyed fragment flag
                        // (128). Items are matched by commentKey, so reordering or removing
                        // entries moves their nodes.
                        _cE("view", _uM("key" to 1, "class" to "player-comment-list"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(_ctx.comments, { item, index, _, _ ->
                                _cE("view", _uM("key" to commentKey(item, index), "class" to "player-comment-item"), _uA(
                                    _cE("view", _uM("class" to "player-comment-main-row"), _uA(
                                        _cE("image", _uM("class" to "player-comment-avatar", "src" to safeStr(item, "avatar"), "mode" to "aspectFill"), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("view", _uM("class" to "player-comment-meta-col"), _uA(
                                            _cE("view", _uM("class" to "player-comment-item-head"), _uA(
                                                _cE("text", _uM("class" to "uyfont player-comment-author"), _tD(safeStr(item, "author")), 1),
                                                _cE("text", _uM("class" to "uyfont uy-latin player-comment-time"), _tD(safeStr(item, "time")), 1)
                                            )),
                                            _cE("text", _uM("class" to "uyfont player-comment-body"), _tD(safeStr(item, "body")), 1)
                                        ))
                                    )),
                                    if (safeStr(item, "adminReply").length > 0) {
                                        // Appears only when adminReply reads as non-empty text. A
                                        // missing, null or unreadable reply therefore produces no
                                        // bubble.
                                        _cE("view", _uM("key" to 0, "class" to "player-comment-admin"), _uA(
                                            _cE("view", _uM("class" to "player-comment-admin-row"), _uA(
                                                _cE("view", _uM("class" to "player-comment-admin-bubble"), _uA(
                                                    _cE("text", _uM("class" to "uyfont player-comment-admin-label"), "\u0628\u0627\u0634\u0642\u06c7\u0631\u063a\u06c7\u0686\u0649"),
                                                    _cE("text", _uM("class" to "uyfont player-comment-admin-text"), _tD(safeStr(item, "adminReply")), 1)
                                                ))
                                            ))
                                        ))
                                    } else {
                                        // The comment node keeps this child position filled when
                                        // there is no reply, so the sibling order inside each item
                                        // stays the same.
                                        _cC("v-if", true)
                                    }
                                ))
                            }), 128)
                        ))
                    }
                ))
            }
        }
        /**
         * Built on first access and reused afterwards. _nCS normalizes the single style table from
         * styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        /**
         * Returns a freshly built map each time it is read. In this file it is read only by
         * styles, so it is evaluated once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The row-reverse rows put the avatar first on the right, with marginLeft spacing
                // it from the text column. Sizes are in rpx units.
                return _uM("player-comment-list-wrap" to _pS(_uM("width" to "100%", "paddingBottom" to "8rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "stretch")), "player-comments-placeholder" to _pS(_uM("paddingLeft" to "24rpx", "paddingRight" to "24rpx", "paddingTop" to "48rpx", "paddingBottom" to "32rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "flex-end")), "player-comment-list" to _pS(_uM("display" to "flex", "flexDirection" to "column", "width" to "100%", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "boxSizing" to "border-box", "alignItems" to "stretch")), "player-comment-item" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "stretch", "paddingTop" to "22rpx", "paddingBottom" to "22rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(255,255,255,0.06)")), "player-comment-main-row" to _pS(_uM("display" to "flex", "flexDirection" to "row-reverse", "alignItems" to "flex-start", "justifyContent" to "flex-start", "width" to "100%")), "player-comment-avatar" to _pS(_uM("width" to "72rpx", "height" to "72rpx", "borderTopLeftRadius" to "36rpx", "borderTopRightRadius" to "36rpx", "borderBottomRightRadius" to "36rpx", "borderBottomLeftRadius" to "36rpx", "flexShrink" to 0, "backgroundColor" to "#2a2a2e", "marginLeft" to "16rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(255,255,255,0.12)", "borderRightColor" to "rgba(255,255,255,0.12)", "borderBottomColor" to "rgba(255,255,255,0.12)", "borderLeftColor" to "rgba(255,255,255,0.12)")), "player-comment-meta-col" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "alignItems" to "stretch")), "player-comment-item-head" to _pS(_uM("display" to "flex", "flexDirection" to "row-reverse", "alignItems" to "center", "justifyContent" to "flex-start", "marginBottom" to "10rpx", "width" to "100%")), "player-comment-author" to _pS(_uM("fontSize" to "26rpx", "fontWeight" to 600, "color" to "#e2e8f0", "textAlign" to "right", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "player-comment-time" to _pS(_uM("fontSize" to "22rpx", "color" to "#64748b", "flexShrink" to 0, "marginRight" to "16rpx", "textAlign" to "left")), "player-comment-body" to _pS(_uM("fontSize" to "28rpx", "color" to "#cbd5e1", "lineHeight" to 1.5, "textAlign" to "left", "width" to "100%")), "player-comment-admin" to _pS(_uM("width" to "100%", "marginTop" to "16rpx", "paddingRight" to 0, "boxSizing" to "border-box")), "player-comment-admin-row" to _pS(_uM("display" to "flex", "flexDirection" to "row-reverse", "alignItems" to "flex-start", "justifyContent" to "flex-start", "width" to "100%")), "player-comment-admin-bubble" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingLeft" to "16rpx", "paddingRight" to "16rpx", "paddingTop" to "14rpx", "paddingBottom" to "14rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundColor" to "rgba(30,61,102,0.42)", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(94,234,212,0.22)", "borderRightColor" to "rgba(94,234,212,0.22)", "borderBottomColor" to "rgba(94,234,212,0.22)", "borderLeftColor" to "rgba(94,234,212,0.22)", "display" to "flex", "flexDirection" to "column", "alignItems" to "flex-end")), "player-comment-admin-label" to _pS(_uM("fontSize" to "22rpx", "color" to "#5eead4", "marginBottom" to "8rpx", "textAlign" to "left", "width" to "100%")), "player-comment-admin-text" to _pS(_uM("fontSize" to "26rpx", "color" to "#e2e8f0", "lineHeight" to 1.45, "textAlign" to "left", "width" to "100%")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares "write" as the component's only event, matching the emit call in onWriteClick.
         */
        var emits: Map<String, Any?> = _uM("write" to null)
        /**
         * Declares comments as a required Array prop. The typed comments property reads this prop.
         */
        var props = _nP(_uM("comments" to _uM("type" to "Array", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        /**
         * Left empty because tip is resolved at render time via resolveEasyComponent.
         */
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
