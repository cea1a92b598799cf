/*
 * Renders a loading indicator: an icon inside a view that turns by a rotate transform, with an
 * optional caption below it. Between mount and unmount, a self-rearming timeout advances a
 * reactive angle by 30 degrees every `speedMs` milliseconds, and the render function reads that
 * angle on each pass. The mount and unmount hooks share the `running` flag and the pending timer
 * id, which start and stop the loop. Layout for the three style classes is normalized lazily from
 * `getStyles0`.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.setTimeout
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.numberEquals
import io.dcloud.uts.rem
import io.dcloud.uts.plus
import io.dcloud.uts.toString

/**
 * Props are read through the `$props` delegates, so each property shows the current value passed
 * by the parent or its declared default.
 */
open class GenComponentsAppLoadingAppLoading : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }
    open var size: String by `$props`
    open var color: String by `$props`
    open var showText: Boolean by `$props`
    open var text: String by `$props`
    open var textColor: String by `$props`
    /**
     * Delay in milliseconds between 30-degree steps; it is read on every tick, so a changed value
     * applies from the next timeout on.
     */
    open var speedMs: Number by `$props`
    companion object {
        var setup: (GenComponentsAppLoadingAppLoading) -> Any? = fun(props: GenComponentsAppLoadingAppLoading): Any? {
            val __ins = getCurrentInstance()!!
            val `_ctx` = __ins.proxy as GenComponentsAppLoadingAppLoading
            val `_cache` = __ins.renderCache
            // Holds only multiples of 30 from 0 to 330.
            val rotateDeg = ref<Number>(0)
            // Zero means no pending timeout.
            var timerId: Number = 0
            // Lets a tick that fires after unmount exit at once instead of re-arming.
            var running = false
            // Each prop is read through a computed, so the render function follows a changed prop.
            val size = computed(fun(): String { return props.size })
            val color = computed(fun(): String { return props.color })
            val showText = computed(fun(): Boolean { return props.showText })
            val text = computed(fun(): String { return props.text })
            val textColor = computed(fun(): String { return props.textColor })
            // Advances the icon by 30 degrees and re-arms itself while mounted
            fun gen_scheduleRotate_fn() {
                if (!running) {
                    return
                }
                // The first tick runs right at mount and shows 30; from 330 the next step is (330
                // + 30) % 360 = 0, which closes the circle.
                rotateDeg.value = (rotateDeg.value + 30) % 360
                // The id is overwritten on each tick, so unmount always cancels the newest
                // timeout.
                timerId = setTimeout(fun(){
                    gen_scheduleRotate_fn()
                }
                , props.speedMs)
            }
            val scheduleRotate = ::gen_scheduleRotate_fn
            onMounted(fun(){
                // This must come before the first call, or `scheduleRotate` would see `running` as
                // false and return without starting.
                running = true
                scheduleRotate()
            }
            )
            onUnmounted(fun(){
                // Clearing the flag first also stops a callback that is already under way from
                // scheduling another.
                running = false
                if (!numberEquals(timerId, 0)) {
                    clearTimeout(timerId)
                    timerId = 0
                }
            }
            )
            return fun(): Any? {
                val _component_b_icon = resolveEasyComponent("b-icon", GenComponentsBIconBIconClass)
                // With an angle of 90, the inline style becomes "rotate(90deg)".
                return _cE("view", _uM("class" to "loading-wrap"), _uA(
                    _cE("view", _uM("class" to "loading-icon-wrap", "style" to _nS(_uM("transform" to ("rotate(" + rotateDeg.value.toString(10) + "deg)")))), _uA(
                        _cV(_component_b_icon, _uM("code" to "\ue639", "color" to unref(color), "size" to unref(size)), null, 8, _uA(
                            "color",
                            "size"
                        ))
                    ), 4),
                    if (isTrue(unref(showText) && unref(text).length > 0)) {
                        // The caption renders only when `showText` is true and `text` is not
                        // empty, so an empty string hides it even if `showText` is true.
                        _cE("text", _uM("key" to 0, "class" to "uyfont loading-text", "style" to _nS(_uM("color" to unref(textColor)))), _tD(unref(text)), 5)
                    } else {
                        // Stands in for the caption when it is hidden.
                        _cC("v-if", true)
                    }
                ))
            }
        }
        ;
        /**
         * The styles are built once, on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                getStyles0()
            ))
        }
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            return _uM("loading-wrap" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "loading-icon-wrap" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "loading-text" to _pS(_uM("marginTop" to "12rpx", "fontSize" to "24rpx", "textAlign" to "center")))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        /**
         * With the defaults of 80 ms and 30 degrees per step, one full turn takes 12 ticks, about
         * 960 ms.
         */
        var props = _nP(_uM("size" to _uM("type" to "String", "required" to false, "default" to "48rpx"), "color" to _uM("type" to "String", "required" to false, "default" to "#5eead4"), "showText" to _uM("type" to "Boolean", "required" to false, "default" to false), "text" to _uM("type" to "String", "required" to false, "default" to "加载中..."), "textColor" to _uM("type" to "String", "required" to false, "default" to "rgba(148, 163, 184, 0.95)"), "speedMs" to _uM("type" to "Number", "required" to false, "default" to 80)))
        var propsNeedCastKeys = _uA(
            "size",
            "color",
            "showText",
            "text",
            "textColor",
            "speedMs"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
