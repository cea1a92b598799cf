/*
 * Renders a pull-to-refresh indicator: a full-width, centered view that wraps an app-loading
 * spinner with a caption. The optional "text" prop supplies the caption. The setup function reads
 * that prop through a computed value and returns a render function that passes it to the spinner.
 * The static class fields describe the component's props and styles.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

open class GenComponentsPullRefreshIndicatorPullRefreshIndicator : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    // Backed by the component's props map
    open var text: String by `$props`
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * The "text" prop is optional, so a parent that omits it gets this default caption.
         */
        var props = _nP(_uM("text" to _uM("type" to "String", "required" to false, "default" to "\u064A\u06D0\u06AD\u0649\u0644\u0649\u0646\u0649\u06CB\u0627\u062A\u0649\u062F\u06C7...")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "text"
        )
        var emits: Map<String, Any?> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Computed on first access and cached, so styles0 is only normalized once.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenComponentsPullRefreshIndicatorPullRefreshIndicator.styles0
            ))
        }
        var setup: (__props: GenComponentsPullRefreshIndicatorPullRefreshIndicator) -> Any? = fun(__props: GenComponentsPullRefreshIndicatorPullRefreshIndicator): Any? {
            // The non-null assertion throws if setup runs outside an active component instance.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenComponentsPullRefreshIndicatorPullRefreshIndicator
            val _cache = __ins.renderCache
            // Wrapping the prop in computed lets the render function pick up a new caption
            // whenever the parent changes it.
            val text = computed(fun(): String { return __props.text })
            return fun(): Any? {
                val _component_app_loading = resolveEasyComponent("app-loading", GenComponentsAppLoadingAppLoadingClass)
                // Size and colors are fixed here; only the caption varies, and the trailing list
                // marks "text" as that changing prop.
                return _cE("view", _uM("class" to "pull-refresh-indicator"), _uA(
                    _cV(_component_app_loading, _uM("size" to "40rpx", "color" to "#5eead4", "show-text" to true, "text" to unref(text), "text-color" to "rgba(148, 163, 184, 0.95)"), null, 8, _uA(
                        "text"
                    ))
                ))
            }
        }
        /**
         * A getter that builds a new map on every access; the lazy styles field above keeps the
         * normalized result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("pull-refresh-indicator" to _pS(_uM("width" to "100%", "paddingTop" to "18rpx", "paddingBottom" to "14rpx", "alignItems" to "center", "justifyContent" to "center")))
            }
    }
}
