/*
 * Renders a grid of poster cells from the required `items` prop, three per row, and emits
 * `cellClick` with the tapped item. `setup` runs once per instance: it builds the key, tag and
 * click helpers, then returns a render function that reads `_ctx.items` again on every render.
 * Each cell stacks a cover image, an optional tag badge drawn as a rotated corner ribbon, and a
 * one-line title. The root uses `row-reverse`, so the first item of each row sits at the right
 * edge. Styles are built lazily from `styles0`.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toString

open class GenComponentsPosterGridThreePosterGridThree : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Reads and writes go through `$props`, so the render function always sees the array the
     * parent last passed in.
     */
    open var items: UTSArray<PosterGridThreeItem>
        get() {
            return this.`$props`["items"] as UTSArray<PosterGridThreeItem>
        }
        set(value) {
            this.`$props`["items"] = value
        }
    companion object {
        var setup: (__props: GenComponentsPosterGridThreePosterGridThree) -> Any? = fun(__props): Any? {
            // `!!` throws if there is no active instance, so this must only run as the component's
            // setup.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsPosterGridThreePosterGridThree
            val _cache = __ins.renderCache
            // Forwards to the instance emitter, so parents receive the event under the name
            // declared in `emits`.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            fun onCellClick(item: PosterGridThreeItem) {
                emit("cellClick", item)
            }
            // Unique key per cell: cover, title and position in the list
            fun posterKey(item: PosterGridThreeItem, idx: Any): String {
                // For example, cover "a.jpg", title "X" and index 2 give "pg3-a.jpg-X-2". The
                // index keeps keys distinct when two items share the same cover and title.
                return "pg3-" + item.cover + "-" + item.title + "-" + idx.toString(10)
            }
            fun posterTag(item: PosterGridThreeItem): String {
                // A null tag becomes "", so the length check below treats a missing tag and an
                // empty tag the same and shows no badge.
                return item.tag ?: ""
            }
            // Called on each re-render, so changes to `items` rebuild the list of cells.
            return fun(): Any? {
                return _cE("view", _uM("class" to "pg3-root"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.items, fun(item, index, __index, _cached): Any {
                        // Flag 8 with "onClick" listed marks that prop as dynamic. This matters
                        // because each cell gets a new closure over its own item.
                        return _cE("view", _uM("key" to posterKey(item, index), "class" to "pg3-cell", "onClick" to fun(){
                            onCellClick(item)
                        }), _uA(
                            _cE("view", _uM("class" to "pg3-poster-wrap"), _uA(
                                _cE("image", _uM("class" to "pg3-poster-img", "src" to item.cover, "mode" to "aspectFill"), null, 8, _uA(
                                    "src"
                                )),
                                if (posterTag(item).length > 0) {
                                    // Key 0 tells the badge branch apart from the placeholder in
                                    // the else branch when the tag appears or disappears.
                                    _cE("view", _uM("key" to 0, "class" to "pg3-tag-badge"), _uA(
                                        _cE("text", _uM("class" to "uyfont pg3-tag-text"), _tD(posterTag(item)), 1/* TEXT */)
                                    ))
                                } else {
                                    // The comment node fills the badge's child slot when there is
                                    // no tag, so the title keeps the same position among the
                                    // children.
                                    _cC("v-if", true)
                                }
                            )),
                            _cE("text", _uM("class" to "uyfont pg3-poster-title"), _tD(item.title), 1/* TEXT */)
                        ), 8, _uA(
                            "onClick"
                        ))
                    }), 128/* KEYED_FRAGMENT */)
                ))
            }
        }
        var inheritAttrs = true
        /**
         * Declares only `cellClick`, the one event `emit` sends.
         */
        var emits: Map<String, Any?> = _uM("cellClick" to null)
        var props = _nP(_uM("items" to _uM("type" to "Array", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Computed once, on first access, from `styles0`.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Builds a new map each time it is read. The lazy `styles` reads it only once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // `pg3-cell` has a 33.33% basis with no grow or shrink, which gives exactly three
                // cells per row. Its 9rpx side padding leaves 18rpx between posters, inside the
                // root's 28rpx padding. The badge is absolute at right -34rpx and rotated 45deg.
                // The wrapper's `overflow: hidden` clips it into a diagonal corner ribbon. The
                // title is limited to one line, and the ellipsis cuts off longer text.
                return _uM("pg3-root" to _pS(_uM("display" to "flex", "flexDirection" to "row-reverse", "flexWrap" to "wrap", "width" to "100%", "boxSizing" to "border-box", "paddingLeft" to "28rpx", "paddingRight" to "28rpx")), "pg3-cell" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "stretch", "boxSizing" to "border-box", "width" to "33.33%", "flexGrow" to 0, "flexShrink" to 0, "flexBasis" to "33.33%", "paddingLeft" to "9rpx", "paddingRight" to "9rpx", "marginBottom" to "22rpx")), "pg3-poster-wrap" to _pS(_uM("position" to "relative", "width" to "100%", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "overflow" to "hidden", "backgroundColor" to "#222222")), "pg3-poster-img" to _pS(_uM("width" to "100%", "height" to "300rpx", "backgroundColor" to "#333333")), "pg3-tag-badge" to _pS(_uM("position" to "absolute", "top" to "14rpx", "right" to "-34rpx", "width" to "120rpx", "paddingTop" to "5rpx", "paddingBottom" to "5rpx", "backgroundColor" to "#FFEB3B", "transform" to "rotate(45deg)", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "zIndex" to 2)), "pg3-tag-text" to _pS(_uM("fontSize" to "18rpx", "fontWeight" to "bold", "color" to "#000000", "lineHeight" to "24rpx", "textAlign" to "center")), "pg3-hot-badge" to _pS(_uM("position" to "absolute", "top" to "8rpx", "right" to "8rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingLeft" to "10rpx", "paddingRight" to "10rpx", "paddingTop" to "4rpx", "paddingBottom" to "4rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "backgroundColor" to "rgba(0,0,0,0.55)")), "pg3-hot-icon" to _pS(_uM("fontSize" to "20rpx", "lineHeight" to "24rpx")), "pg3-hot-num" to _pS(_uM("fontSize" to "22rpx", "lineHeight" to "26rpx", "color" to "#ffffff", "fontWeight" to 600, "marginLeft" to "4rpx")), "pg3-poster-title" to _pS(_uM("marginTop" to "10rpx", "fontSize" to "24rpx", "color" to "#ffffff", "textAlign" to "center", "lineHeight" to "34rpx", "width" to "100%", "lines" to 1, "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")))
            }
        var inject: Map<String, Map<String, Any?>> = _uM()
    }
}
