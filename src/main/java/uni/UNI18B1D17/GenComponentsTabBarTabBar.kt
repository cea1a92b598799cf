/*
 * Renders a floating, pill-shaped tab bar with five fixed tabs. It highlights the tab whose
 * position equals the selected prop and calls switchTabRoute when a different tab is tapped. The
 * setup closures share two local flags: layoutTimer debounces recomputing the bar's bottom offset
 * on mount and on every layoutKey change, and isSwitching ignores further taps for 200 ms after a
 * switch. The render function reads tabBarBottom, isRtl and selectedIndex, so a change to any of
 * them redraws the bar. The companion's styles define every class the render function toggles.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onBeforeUnmount
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times

import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult

/**
 * The three props are read through the `$props` delegate, so their values and defaults come from
 * the props declaration in the companion.
 */
open class GenComponentsTabBarTabBar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var selected: Number by `$props`
    open var rtl: Boolean by `$props`
    open var layoutKey: String by `$props`
    companion object {
        /**
         * Runs once per component instance; the returned lambda is the render function, and the
         * locals declared here live as long as the instance.
         */
        var setup: (__props: GenComponentsTabBarTabBar) -> Any = fun(__props: GenComponentsTabBarTabBar): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsTabBarTabBar
            val _cache = __ins.renderCache
            // Tab order is significant: the selected prop, the render loop's idx and switchTab's
            // index all refer to positions in this array, and each routeKey is what switchTabRoute
            // receives.
            val tabList = _uA(
                RouteNavItem(key = "home", label = "باشبەت", routeKey = "index"),
                RouteNavItem(key = "short", label = "قىسقا فىلىم", routeKey = "short"),
                RouteNavItem(key = "moment", label = "چەمبىرەك", routeKey = "moment"),
                RouteNavItem(key = "all", label = "تۈر", routeKey = "category"),
                RouteNavItem(key = "user", label = "مېنىڭ", routeKey = "user")
            )
            // Mirrors the prop with no range check, so a value outside 0..4 leaves every tab
            // unhighlighted while still letting taps through.
            val selectedIndex = computed(fun(): Number {
                return __props.selected
            })
            // Reduces to the rtl prop itself; since rtl defaults to true, the inner row is
            // reversed unless the parent passes false.
            val isRtl = computed(fun(): Boolean {
                if (__props.rtl) {
                    return true
                }
                return false
            })
            // Placeholder offset used until the first debounced refresh writes the measured value.
            val tabBarBottom = ref("20px")
            // Zero marks "no refresh pending"; any other value is the id of the pending timer.
            var layoutTimer: Number = 0
            // Bottom offset: 20rpx converted to px, plus the bottom safe area inset
            fun refreshTabBarBottom() {
                val windowInfo: GetWindowInfoResult = getWindowInfo()
                val windowWidth = windowInfo.windowWidth
                // Scales 20rpx on the 750-wide rpx grid, e.g. windowWidth 375 gives 20*375/750 =
                // 10px; a zero or negative width falls back to 10px.
                val rpxWidth: Number = if (windowWidth > 0) (20.0 * windowWidth) / 750.0 else 10.0
                // Missing insets count as 0, so with 10px from the line above and a 34px inset the
                // result is "44px".
                val safeAreaBottom: Number = windowInfo.safeAreaInsets?.bottom ?: 0.0
                tabBarBottom.value = (rpxWidth + safeAreaBottom) + "px"
            }
            // Debounces the bottom offset refresh with a short timer
            fun scheduleTabBarLayout() {
                // Cancelling the pending timer first means a burst of calls within 16 ms yields a
                // single refresh, run after the last call.
                if (!numberEquals(layoutTimer, 0)) {
                    clearTimeout(layoutTimer)
                }
                layoutTimer = setTimeout(fun(){
                    // Cleared before refreshing so a later schedule or the unmount hook does not
                    // try to cancel a timer that has already fired.
                    layoutTimer = 0
                    refreshTabBarBottom()
                }
                , 16)
            }
            // Maps each tab key to its normal or selected image; the selected variants add a `_s`
            // suffix before the extension.
            fun getTabIcon(key: String, selected: Boolean): String {
                if (key == "home") {
                    return if (selected) "/static/tabbar/home_s.png" else "/static/tabbar/home.png"
                }
                if (key == "short") {
                    return if (selected) "/static/tabbar/short_s.png" else "/static/tabbar/short.png"
                }
                if (key == "moment") {
                    return if (selected) "/static/tabbar/pub_s.png" else "/static/tabbar/pub.png"
                }
                if (key == "all") {
                    return if (selected) "/static/tabbar/cate_s.png" else "/static/tabbar/cate.png"
                }
                if (key == "user") {
                    return if (selected) "/static/tabbar/user_s.png" else "/static/tabbar/user.png"
                }
                // Any key not listed falls back to the unselected home image, even when that tab
                // is selected.
                return "/static/tabbar/home.png"
            }
            // Only fires on changes after setup, so the first layout depends on the onMounted hook
            // below.
            watch(computed(fun(): String {
                return __props.layoutKey
            }
            ), fun(){
                scheduleTabBarLayout()
            }
            )
            onMounted(fun(){
                scheduleTabBarLayout()
            }
            )
            // Cancels a pending refresh so it cannot write tabBarBottom after the component is
            // torn down.
            onBeforeUnmount(fun(){
                if (!numberEquals(layoutTimer, 0)) {
                    clearTimeout(layoutTimer)
                }
                layoutTimer = 0
            }
            )
            // Throttle flag shared by every tab's click handler.
            var isSwitching = false
            fun switchTab(index: Number) {
                // Tapping the already-selected tab does nothing, and during the 200 ms lock a tap
                // on any tab is dropped rather than queued.
                if (numberEquals(selectedIndex.value, index)) {
                    return 
                }
                if (isSwitching) {
                    return 
                }
                isSwitching = true
                // Navigation is requested before the unlock timer starts, and the selected prop is
                // not changed here; the highlight moves only when the parent passes a new value.
                switchTabRoute(tabList[index].routeKey)
                // Releases the lock after 200 ms regardless of whether navigation finished.
                setTimeout(fun(){
                    isSwitching = false
                }
                , 200)
            }
            return fun(): Any {
                // The outer view's inline bottom comes from tabBarBottom; the bar's left and right
                // edges are fixed by the tab-bar class.
                return _cE("view", _uM("class" to "tab-bar", "style" to _nS(_uM("bottom" to tabBarBottom.value))), _uA(
                    _cE("view", _uM("class" to _nC(if (isRtl.value) "tab-bar-inner tab-bar-inner-rtl" else "tab-bar-inner")), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(tabList, fun(item, idx, __index, _cached): Any {
                            // The trailing numbers are Vue patch flags, e.g. 10 marks the class
                            // and the listed onClick prop as dynamic, 8 with "src" marks only the
                            // image source, and 64 marks the list fragment as stable.
                            return _cE("view", _uM("key" to item.key, "class" to _nC(if (numberEquals(selectedIndex.value, idx)) "tab-item tab-item-active" else "tab-item"), "onClick" to fun(){
                                switchTab(idx)
                            }
                            ), _uA(
                                _cE("view", _uM("class" to _nC(if (numberEquals(selectedIndex.value, idx)) "tab-icon tab-icon-active" else "tab-icon")), _uA(
                                    _cE("image", _uM("class" to "tab-icon-image", "src" to getTabIcon(item.key, numberEquals(selectedIndex.value, idx)), "mode" to "aspectFit"), null, 8, _uA(
                                        "src"
                                    ))
                                ), 2),
                                _cE("text", _uM("class" to _nC(if (numberEquals(selectedIndex.value, idx)) "uyfont tab-text tab-text-active" else "uyfont tab-text")), _tD(item.label), 3)
                            ), 10, _uA(
                                "onClick"
                            ))
                        }
                        ), 64)
                    ), 2)
                ), 4)
            }
        }
        
        /**
         * Built lazily on first access by normalizing the single styles0 sheet.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The tab-icon entry carries a descendant selector, so the icon grows to 1.04 only
                // inside a tab-item-active item, and the @TRANSITION block repeats the transition
                // settings of the three animated classes.
                return _uM("tab-bar" to _pS(_uM("position" to "fixed", "left" to "20rpx", "right" to "20rpx", "zIndex" to 9999, "backgroundColor" to "rgba(26,26,28,0.92)", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "borderTopWidth" to 0, "borderRightWidth" to 0, "borderBottomWidth" to 0, "borderLeftWidth" to 0, "paddingTop" to "10rpx", "paddingBottom" to "10rpx", "paddingLeft" to "12rpx", "paddingRight" to "12rpx")), "tab-bar-inner" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-around", "minHeight" to "96rpx", "paddingTop" to "4rpx", "paddingBottom" to "4rpx")), "tab-bar-inner-rtl" to _pS(_uM("flexDirection" to "row-reverse")), "tab-item" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "paddingTop" to 6, "paddingRight" to 6, "paddingBottom" to 6, "paddingLeft" to 6, "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "transitionProperty" to "backgroundColor,transform,opacity", "transitionDuration" to "180ms", "transitionTimingFunction" to "cubic-bezier(0.22,0.61,0.36,1)")), "tab-item-active" to _pS(_uM("backgroundColor" to "rgba(255,255,255,0.1)", "transform" to "translateY(-1px)")), "tab-icon" to _uM("" to _uM("width" to 30, "height" to 30, "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center", "transitionProperty" to "transform,opacity", "transitionDuration" to "180ms", "transitionTimingFunction" to "cubic-bezier(0.22,0.61,0.36,1)"), ".tab-item-active " to _uM("transform" to "scale(1.04)")), "tab-icon-image" to _pS(_uM("width" to "100%", "height" to "100%")), "tab-text" to _pS(_uM("marginTop" to "6rpx", "fontSize" to 12, "lineHeight" to "24px", "color" to "#ffffff", "textAlign" to "center", "transitionProperty" to "color,transform,opacity", "transitionDuration" to "180ms", "transitionTimingFunction" to "cubic-bezier(0.22,0.61,0.36,1)")), "tab-text-active" to _pS(_uM("color" to "#00ff88", "fontWeight" to 600, "transform" to "scale(1.03)")), "@TRANSITION" to _uM("tab-item" to _uM("property" to "backgroundColor,transform,opacity", "duration" to "180ms", "timingFunction" to "cubic-bezier(0.22,0.61,0.36,1)"), "tab-icon" to _uM("property" to "transform,opacity", "duration" to "180ms", "timingFunction" to "cubic-bezier(0.22,0.61,0.36,1)"), "tab-text" to _uM("property" to "color,transform,opacity", "duration" to "180ms", "timingFunction" to "cubic-bezier(0.22,0.61,0.36,1)")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits = _uM<String, Any?>()
        /**
         * Defaults: selected 0, rtl true and layoutKey "", all optional, so a bare tag shows the
         * first tab highlighted in a reversed row.
         */
        var props = _nP(_uM("selected" to _uM("type" to "Number", "required" to false, "default" to 0), "rtl" to _uM("type" to "Boolean", "required" to false, "default" to true), "layoutKey" to _uM("type" to "String", "required" to false, "default" to "")))
        /**
         * Names every declared prop, matching the three delegated properties on the class.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "selected",
            "rtl",
            "layoutKey"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
