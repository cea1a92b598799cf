/*
 * Renders a loading placeholder for one of several page layouts, built as a tree of "view"
 * elements whose class names are styled by the rules in the companion's style map. The `type` prop
 * picks the layout: the render function returned by `setup` compares `ctx.type` against five fixed
 * strings, and any other value gets a sixth, fallback layout. The instance proxy and the prop
 * accessor connect setup to the prop value, so each render reads the current `type`. Only static
 * markup and styles are involved: there is no state, no events and no child components.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * The suppressions cover the unchecked casts below, such as `as String` on the prop value and the
 * proxy cast to this class inside `setup`.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenComponentsPageSkeletonPageSkeleton: VueComponent {
    /**
     * The instance is handed straight to the superclass; `$props` must be readable once this
     * returns, because the field initializer below captures it.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Captured once at construction; the `type` accessors read and write through this reference
     * rather than looking `$props` up each time.
     */
    private val typeDelegate = `$props`
    /**
     * The getter casts the stored value to String, so a missing or non-String entry would throw
     * here. The `props` declaration at the bottom gives "index" as the default for an absent prop.
     */
    open var type: String
        get() {
            return typeDelegate.get("type") as String
        }
        set(value) {
            typeDelegate.put("type", value)
        }
    /**
     * Holds the render setup, the style table and the component option maps, all shared by every
     * instance of this component.
     */
    companion object {
        // Builds placeholder blocks shaped like the page selected by `type`
        var setup: (__props: GenComponentsPageSkeletonPageSkeleton) -> Any? = fun(__props): Any? {
            // The `!!` throws if `setup` runs outside an active component instance, so it may only
            // be invoked by the framework during component setup.
            val instance = getCurrentInstance()!!
            // The proxy is cast to this class so that `ctx.type` goes through the typed getter
            // above.
            val ctx = instance.proxy as GenComponentsPageSkeletonPageSkeleton
            instance.renderCache
            // `ctx.type` is read inside the returned function, not in setup, so each render
            // chooses its branch from the value current at that moment and a later change to
            // `type` produces a different tree.
            return fun(): Any? {
                // The root element with class sk-page always wraps exactly one child: whichever
                // branch of the if/else chain matches.
                return _cE("view", _uM("class" to "sk-page"), _uA(
                    if (ctx.type == "index") {
                        // The keys 0 to 5 are distinct across the six branches. The index layout
                        // stacks an absolute top bar over a tall hero block, then a title, meta
                        // line, three action shapes, a row of four menu items, a section title,
                        // four circles, another section title and one poster grid of two.
                        _cE("view", _uM("key" to 0, "class" to "sk-index"), _uA(
                            _cE("view", _uM("class" to "sk-top-bar"), _uA(
                                _cE("view", _uM("class" to "sk-dot sk-shimmer")),
                                _cE("view", _uM("class" to "sk-tab-pill sk-shimmer")),
                                _cE("view", _uM("class" to "sk-logo sk-shimmer"))
                            )),
                            _cE("view", _uM("class" to "sk-index-hero sk-shimmer")),
                            _cE("view", _uM("class" to "sk-hero-title sk-shimmer")),
                            _cE("view", _uM("class" to "sk-hero-meta sk-shimmer")),
                            _cE("view", _uM("class" to "sk-hero-actions"), _uA(
                                _cE("view", _uM("class" to "sk-action sk-shimmer")),
                                _cE("view", _uM("class" to "sk-play sk-shimmer")),
                                _cE("view", _uM("class" to "sk-action sk-shimmer"))
                            )),
                            _cE("view", _uM("class" to "sk-menu-row"), _uA(
                                _cE("view", _uM("class" to "sk-menu-item sk-shimmer")),
                                _cE("view", _uM("class" to "sk-menu-item sk-shimmer")),
                                _cE("view", _uM("class" to "sk-menu-item sk-shimmer")),
                                _cE("view", _uM("class" to "sk-menu-item sk-shimmer"))
                            )),
                            _cE("view", _uM("class" to "sk-section-title sk-shimmer")),
                            _cE("view", _uM("class" to "sk-circle-row"), _uA(
                                _cE("view", _uM("class" to "sk-circle sk-shimmer")),
                                _cE("view", _uM("class" to "sk-circle sk-shimmer")),
                                _cE("view", _uM("class" to "sk-circle sk-shimmer")),
                                _cE("view", _uM("class" to "sk-circle sk-shimmer"))
                            )),
                            _cE("view", _uM("class" to "sk-section-title sk-shimmer")),
                            _cE("view", _uM("class" to "sk-grid"), _uA(
                                _cE("view", _uM("class" to "sk-poster sk-shimmer")),
                                _cE("view", _uM("class" to "sk-poster sk-shimmer"))
                            ))
                        ))
                    } else if (ctx.type == "index-tab") {
                        // Repeats the index layout's lower rows without the top bar and hero, then
                        // adds a second two-poster grid. The sk-tab-body container pads left,
                        // right and top but not bottom, unlike sk-body.
                        _cE("view", _uM("key" to 1, "class" to "sk-tab-body"), _uA(
                            _cE("view", _uM("class" to "sk-menu-row"), _uA(
                                _cE("view", _uM("class" to "sk-menu-item sk-shimmer")),
                                _cE("view", _uM("class" to "sk-menu-item sk-shimmer")),
                                _cE("view", _uM("class" to "sk-menu-item sk-shimmer")),
                                _cE("view", _uM("class" to "sk-menu-item sk-shimmer"))
                            )),
                            _cE("view", _uM("class" to "sk-section-title sk-shimmer")),
                            _cE("view", _uM("class" to "sk-circle-row"), _uA(
                                _cE("view", _uM("class" to "sk-circle sk-shimmer")),
                                _cE("view", _uM("class" to "sk-circle sk-shimmer")),
                                _cE("view", _uM("class" to "sk-circle sk-shimmer")),
                                _cE("view", _uM("class" to "sk-circle sk-shimmer"))
                            )),
                            _cE("view", _uM("class" to "sk-section-title sk-shimmer")),
                            _cE("view", _uM("class" to "sk-grid"), _uA(
                                _cE("view", _uM("class" to "sk-poster sk-shimmer")),
                                _cE("view", _uM("class" to "sk-poster sk-shimmer"))
                            )),
                            _cE("view", _uM("class" to "sk-grid"), _uA(
                                _cE("view", _uM("class" to "sk-poster sk-shimmer")),
                                _cE("view", _uM("class" to "sk-poster sk-shimmer"))
                            ))
                        ))
                    } else if (ctx.type == "moment") {
                        // Three cards of 210rpx each, stacked in an sk-body column with 20rpx
                        // below each card.
                        _cE("view", _uM("key" to 2, "class" to "sk-body"), _uA(
                            _cE("view", _uM("class" to "sk-card sk-shimmer")),
                            _cE("view", _uM("class" to "sk-card sk-shimmer")),
                            _cE("view", _uM("class" to "sk-card sk-shimmer"))
                        ))
                    } else if (ctx.type == "category") {
                        // A search bar, two pill rows (three wide pills, then a narrow, wide,
                        // narrow pattern), a 300rpx banner and two poster grids.
                        _cE("view", _uM("key" to 3, "class" to "sk-body"), _uA(
                            _cE("view", _uM("class" to "sk-search sk-shimmer")),
                            _cE("view", _uM("class" to "sk-filter-row"), _uA(
                                _cE("view", _uM("class" to "sk-pill sk-shimmer")),
                                _cE("view", _uM("class" to "sk-pill sk-shimmer")),
                                _cE("view", _uM("class" to "sk-pill sk-shimmer"))
                            )),
                            _cE("view", _uM("class" to "sk-filter-row"), _uA(
                                _cE("view", _uM("class" to "sk-pill-sm sk-shimmer")),
                                _cE("view", _uM("class" to "sk-pill sk-shimmer")),
                                _cE("view", _uM("class" to "sk-pill-sm sk-shimmer"))
                            )),
                            _cE("view", _uM("class" to "sk-banner sk-shimmer")),
                            _cE("view", _uM("class" to "sk-grid"), _uA(
                                _cE("view", _uM("class" to "sk-poster sk-shimmer")),
                                _cE("view", _uM("class" to "sk-poster sk-shimmer"))
                            )),
                            _cE("view", _uM("class" to "sk-grid"), _uA(
                                _cE("view", _uM("class" to "sk-poster sk-shimmer")),
                                _cE("view", _uM("class" to "sk-poster sk-shimmer"))
                            ))
                        ))
                    } else if (ctx.type == "user") {
                        // A 220rpx header block, a 140rpx strip, a row of three stretching tabs,
                        // one poster grid and two 96rpx menu blocks.
                        _cE("view", _uM("key" to 4, "class" to "sk-body"), _uA(
                            _cE("view", _uM("class" to "sk-user-head sk-shimmer")),
                            _cE("view", _uM("class" to "sk-vip sk-shimmer")),
                            _cE("view", _uM("class" to "sk-filter-row"), _uA(
                                _cE("view", _uM("class" to "sk-tab sk-shimmer")),
                                _cE("view", _uM("class" to "sk-tab sk-shimmer")),
                                _cE("view", _uM("class" to "sk-tab sk-shimmer"))
                            )),
                            _cE("view", _uM("class" to "sk-grid"), _uA(
                                _cE("view", _uM("class" to "sk-poster sk-shimmer")),
                                _cE("view", _uM("class" to "sk-poster sk-shimmer"))
                            )),
                            _cE("view", _uM("class" to "sk-menu sk-shimmer")),
                            _cE("view", _uM("class" to "sk-menu sk-shimmer"))
                        ))
                    } else {
                        // The fallback for any string none of the five comparisons matched.
                        // Because `==` is case-sensitive, a value such as "INDEX" lands here and
                        // not in the first branch. It shows a 480rpx block with square corners,
                        // two tabs, a section title, a row of four small squares and one poster
                        // grid.
                        _cE("view", _uM("key" to 5, "class" to "sk-body"), _uA(
                            _cE("view", _uM("class" to "sk-video sk-shimmer")),
                            _cE("view", _uM("class" to "sk-filter-row"), _uA(
                                _cE("view", _uM("class" to "sk-tab sk-shimmer")),
                                _cE("view", _uM("class" to "sk-tab sk-shimmer"))
                            )),
                            _cE("view", _uM("class" to "sk-section-title sk-shimmer")),
                            _cE("view", _uM("class" to "sk-ep-row"), _uA(
                                _cE("view", _uM("class" to "sk-ep sk-shimmer")),
                                _cE("view", _uM("class" to "sk-ep sk-shimmer")),
                                _cE("view", _uM("class" to "sk-ep sk-shimmer")),
                                _cE("view", _uM("class" to "sk-ep sk-shimmer"))
                            )),
                            _cE("view", _uM("class" to "sk-section-title sk-shimmer")),
                            _cE("view", _uM("class" to "sk-grid"), _uA(
                                _cE("view", _uM("class" to "sk-poster sk-shimmer")),
                                _cE("view", _uM("class" to "sk-poster sk-shimmer"))
                            ))
                        ))
                    }
                ))
            }
        }
        /**
         * Computed on first access and then reused. The single map from `styles0` is wrapped in an
         * array before being passed to `_nCS`.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA<Map<String, Map<String, Map<String, Any>>>>(
                styles0
            ))
        }
        /**
         * This getter builds a fresh map on every read; only the lazy `styles` above reads it, so
         * in practice it is built once.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Most row containers use row-reverse, so their first child sits at the right
                // edge, and section titles use alignSelf flex-end with a 24rpx right margin to
                // match. In sk-grid, two posters at 48% each with space-between leave a 4% gap.
                // The sk-grid entry is nested: its "" key holds the base rule, and the ".sk-body "
                // key sets left and right padding to 0, so a grid inside sk-body does not add
                // 24rpx on top of the 24rpx sk-body already applies. Circular shapes use a radius
                // of half the size: 72rpx with 36, 88 with 44, 156 with 78. A 999rpx radius gives
                // pill ends at any width. The hero title's -220rpx top margin pulls it up over the
                // bottom of the 880rpx hero. sk-top-bar is absolutely positioned with zIndex 2 so
                // it overlays the hero. Every block carries sk-shimmer, which applies 0.76 opacity
                // uniformly.
                return _uM("sk-page" to _pS(_uM("width" to "100%", "backgroundColor" to "#000000")), "sk-body" to _pS(_uM("width" to "100%", "boxSizing" to "border-box", "display" to "flex", "flexDirection" to "column", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx")), "sk-tab-body" to _pS(_uM("width" to "100%", "boxSizing" to "border-box", "display" to "flex", "flexDirection" to "column", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "paddingTop" to "12rpx")), "sk-index" to _pS(_uM("width" to "100%", "boxSizing" to "border-box", "display" to "flex", "flexDirection" to "column")), "sk-top-bar" to _pS(_uM("position" to "absolute", "left" to "20rpx", "right" to "20rpx", "top" to "78rpx", "zIndex" to 2, "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "sk-dot" to _pS(_uM("width" to "72rpx", "height" to "72rpx", "borderTopLeftRadius" to "36rpx", "borderTopRightRadius" to "36rpx", "borderBottomRightRadius" to "36rpx", "borderBottomLeftRadius" to "36rpx", "backgroundColor" to "#1c1c24", "flexShrink" to 0)), "sk-logo" to _pS(_uM("width" to "72rpx", "height" to "72rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundColor" to "#1c1c24", "flexShrink" to 0)), "sk-tab-pill" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "72rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "marginLeft" to "16rpx", "marginRight" to "16rpx", "backgroundColor" to "#1c1c24")), "sk-index-hero" to _pS(_uM("width" to "100%", "height" to "880rpx", "backgroundColor" to "#111118", "marginBottom" to "22rpx")), "sk-hero-title" to _pS(_uM("width" to "320rpx", "height" to "54rpx", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "backgroundColor" to "#171720", "alignSelf" to "center", "marginTop" to "-220rpx", "marginBottom" to "20rpx")), "sk-hero-meta" to _pS(_uM("width" to "420rpx", "height" to "28rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "backgroundColor" to "#171720", "alignSelf" to "center", "marginBottom" to "42rpx")), "sk-hero-actions" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "paddingLeft" to "32rpx", "paddingRight" to "32rpx", "boxSizing" to "border-box", "marginBottom" to "70rpx")), "sk-action" to _pS(_uM("width" to "88rpx", "height" to "88rpx", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "backgroundColor" to "#171720")), "sk-play" to _pS(_uM("width" to "220rpx", "height" to "76rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundColor" to "#20202a")), "sk-menu-row" to _pS(_uM("display" to "flex", "flexDirection" to "row-reverse", "alignItems" to "center", "marginBottom" to "24rpx", "justifyContent" to "space-between", "paddingLeft" to "24rpx", "paddingRight" to "24rpx")), "sk-circle-row" to _pS(_uM("display" to "flex", "flexDirection" to "row-reverse", "alignItems" to "center", "marginBottom" to "24rpx", "paddingLeft" to "24rpx", "paddingRight" to "24rpx")), "sk-filter-row" to _pS(_uM("display" to "flex", "flexDirection" to "row-reverse", "alignItems" to "center", "marginBottom" to "24rpx")), "sk-ep-row" to _pS(_uM("display" to "flex", "flexDirection" to "row-reverse", "alignItems" to "center", "marginBottom" to "24rpx")), "sk-menu-item" to _pS(_uM("width" to "136rpx", "height" to "168rpx", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "backgroundColor" to "#14141c")), "sk-section-title" to _pS(_uM("width" to "220rpx", "height" to "34rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "marginBottom" to "20rpx", "marginRight" to "24rpx", "alignSelf" to "flex-end", "backgroundColor" to "#14141c")), "sk-circle" to _pS(_uM("width" to "156rpx", "height" to "156rpx", "borderTopLeftRadius" to "78rpx", "borderTopRightRadius" to "78rpx", "borderBottomRightRadius" to "78rpx", "borderBottomLeftRadius" to "78rpx", "marginLeft" to "20rpx", "backgroundColor" to "#14141c")), "sk-search" to _pS(_uM("height" to "72rpx", "borderTopLeftRadius" to "36rpx", "borderTopRightRadius" to "36rpx", "borderBottomRightRadius" to "36rpx", "borderBottomLeftRadius" to "36rpx", "marginBottom" to "18rpx", "backgroundColor" to "#14141c")), "sk-banner" to _pS(_uM("width" to "100%", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "marginBottom" to "20rpx", "backgroundColor" to "#14141c", "height" to "300rpx")), "sk-video" to _pS(_uM("width" to "100%", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "marginBottom" to "20rpx", "backgroundColor" to "#14141c", "height" to "480rpx")), "sk-card" to _pS(_uM("width" to "100%", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "marginBottom" to "20rpx", "backgroundColor" to "#14141c", "height" to "210rpx")), "sk-vip" to _pS(_uM("width" to "100%", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "marginBottom" to "20rpx", "backgroundColor" to "#14141c", "height" to "140rpx")), "sk-menu" to _pS(_uM("width" to "100%", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "marginBottom" to "20rpx", "backgroundColor" to "#14141c", "height" to "96rpx")), "sk-user-head" to _pS(_uM("width" to "100%", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "marginBottom" to "20rpx", "backgroundColor" to "#14141c", "height" to "220rpx")), "sk-pill" to _pS(_uM("height" to "56rpx", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "marginLeft" to "12rpx", "backgroundColor" to "#14141c", "width" to "132rpx")), "sk-pill-sm" to _pS(_uM("height" to "56rpx", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "marginLeft" to "12rpx", "backgroundColor" to "#14141c", "width" to "96rpx")), "sk-tab" to _pS(_uM("height" to "56rpx", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "marginLeft" to "12rpx", "backgroundColor" to "#14141c", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "sk-grid" to _uM("" to _uM("display" to "flex", "flexDirection" to "row-reverse", "justifyContent" to "space-between", "paddingLeft" to "24rpx", "paddingRight" to "24rpx", "boxSizing" to "border-box", "marginBottom" to "28rpx"), ".sk-body " to _uM("paddingLeft" to 0, "paddingRight" to 0)), "sk-poster" to _pS(_uM("width" to "48%", "height" to "392rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundColor" to "#14141c")), "sk-ep" to _pS(_uM("width" to "88rpx", "height" to "88rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "marginLeft" to "14rpx", "backgroundColor" to "#14141c")), "sk-shimmer" to _pS(_uM("opacity" to 0.76)))
            }
        /**
         * When true, attributes passed by a parent that are not declared props are not blocked
         * from reaching the root sk-page element.
         */
        var inheritAttrs: Boolean = true
        /**
         * Empty: the render tree uses only plain "view" elements and registers no child
         * components.
         */
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Nothing is injected; the layout depends only on the `type` prop.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * No events are declared, and nothing in `setup` emits any.
         */
        var emits: Map<String, Any?> = _uM()
        /**
         * `type` is declared as a String, is not required and defaults to "index", so a parent
         * that omits it gets the first branch of the render chain.
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM("type" to _uM("type" to "String", "required" to false, "default" to "index")))
        /**
         * Lists `type` as the one prop key that needs casting, matching the single entry declared
         * in `props`.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA("type")
    }
}
