/*
 * Turns horizontal touches on a track into a numeric value between min and max. Each instance
 * takes the next number from a file-level counter to build a unique element id for its track.
 * valueAt uses that id on every touch event to read the track's bounding box. Touch start and
 * touch move share one handler that tracks the drag, while touch end and touch cancel share
 * another that finishes it. The render derives one percentage that sets both the fill width and
 * the thumb offset.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString

/**
 * Shared by every slider in the process and only ever incremented, so ids such as "f-slider-1" and
 * "f-slider-2" stay distinct among sliders on one page.
 */
private var fSliderSeq: Number = 0

/**
 * Horizontal slider: a touch on the track sets the value from the touch x against the track's box,
 * clamped to min..max and rounded to step. While the finger moves it shows its own value and emits
 * changing; on release it emits change with the last value. The value prop is the parent's.
 */
open class GenComponentsFSliderFSlider : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    open var value: Number by `$props`
    open var min: Number by `$props`
    open var max: Number by `$props`
    open var step: Number by `$props`
    open var disabled: Boolean by `$props`
    open var activeColor: String by `$props`
    companion object {
        var setup: (__props: GenComponentsFSliderFSlider) -> Any? = fun(__props: GenComponentsFSliderFSlider): Any? {
            val __ins = getCurrentInstance()!!
            fSliderSeq = fSliderSeq + 1
            val trackId = "f-slider-" + fSliderSeq.toString(10)
            val dragging = ref(false)
            val dragValue = ref<Number>(0)
            fun clampValue(v: Number): Number {
                if (v < __props.min) {
                    return __props.min
                }
                return if (v > __props.max) __props.max else v
            }
            // Returns null when there is no touch point, when max is not above min, or when the
            // track is missing or has zero width. Callers then skip the event instead of dividing
            // by a zero span or a zero width.
            fun valueAt(e: UniTouchEvent): Number? {
                // A touchend event has no active touches left, so the lifted finger is read from
                // changedTouches instead.
                val touch = if (e.touches.length > 0) e.touches[0] else if (e.changedTouches.length > 0) e.changedTouches[0] else null
                if (touch == null || !(__props.max > __props.min)) {
                    return null
                }
                val rect = getElementById(trackId)?.getBoundingClientRect() ?: return null
                if (!(rect.width > 0)) {
                    return null
                }
                // Maps the touch linearly across the track box. With min 0, max 100, rect.left 20,
                // width 200 and clientX 70, the value is 0 + 50/200*100 = 25.
                var v = __props.min + (touch.clientX - rect.left) / rect.width * (__props.max - __props.min)
                if (__props.step > 0) {
                    // Snaps to the nearest step counted from min. With min 0, step 10 and v 27,
                    // round(2.7) = 3 gives 30; a step of 0 or less keeps the raw value. Clamping
                    // comes after this, because rounding or a touch past the track edge can leave
                    // the range.
                    v = __props.min + Math.round((v - __props.min) / __props.step) * __props.step
                }
                return clampValue(v)
            }
            fun onTouchMove(e: UniTouchEvent) {
                if (__props.disabled) {
                    return
                }
                // A touch that yields no value neither starts nor updates a drag, and emits
                // nothing.
                val v = valueAt(e) ?: return
                dragging.value = true
                dragValue.value = v
                __ins.emit("changing", v)
            }
            fun onTouchEnd(e: UniTouchEvent) {
                // Touch start already sets dragging, so a plain tap emits changing and then
                // change. Only a touch whose every event failed in valueAt ends silently.
                if (__props.disabled || !dragging.value) {
                    return
                }
                // When the end event gives no usable position, the last dragged value is reported
                // instead.
                val v = valueAt(e) ?: dragValue.value
                dragging.value = false
                __ins.emit("change", v)
            }
            return fun(): Any? {
                val shown = if (dragging.value) dragValue.value else clampValue(__props.value)
                // With min 0, max 200 and shown 50, the ratio is 50/200 = 0.25, so pct becomes
                // "25%". When max is not above min, the fill stays empty and the thumb sits at the
                // start.
                val ratio: Number = if (__props.max > __props.min) (shown - __props.min) / (__props.max - __props.min) else 0
                val pct = (ratio * 100).toString(10) + "%"
                return _cE("view", _uM("id" to trackId, "class" to "f-slider", "onTouchstart" to ::onTouchMove, "onTouchmove" to ::onTouchMove, "onTouchend" to ::onTouchEnd, "onTouchcancel" to ::onTouchEnd), _uA(
                    _cE("view", _uM("class" to "f-slider-track"), _uA(
                        _cE("view", _uM("class" to "f-slider-fill", "style" to _nS(_uM("width" to pct, "backgroundColor" to __props.activeColor))), null, 4)
                    )),
                    _cE("view", _uM("class" to "f-slider-thumb", "style" to _nS(_uM("left" to pct))), null, 4)
                ), 40)
            }
        }
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("f-slider" to _pS(_uM("position" to "relative", "height" to "30px", "justifyContent" to "center", "flexGrow" to 1)), "f-slider-track" to _pS(_uM("height" to "3px", "borderRadius" to "2px", "backgroundColor" to "rgba(255,255,255,0.3)")), "f-slider-fill" to _pS(_uM("height" to "3px", "borderRadius" to "2px")), "f-slider-thumb" to _pS(_uM("position" to "absolute", "top" to "8px", "width" to "14px", "height" to "14px", "marginLeft" to "-7px", "borderRadius" to "7px", "backgroundColor" to "#ffffff")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("changing" to null, "change" to null)
        var props = _nP(_uM("value" to _uM("type" to "Number", "required" to false, "default" to 0), "min" to _uM("type" to "Number", "required" to false, "default" to 0), "max" to _uM("type" to "Number", "required" to false, "default" to 100), "step" to _uM("type" to "Number", "required" to false, "default" to 1), "disabled" to _uM("type" to "Boolean", "required" to false, "default" to false), "activeColor" to _uM("type" to "String", "required" to false, "default" to "#00ff88")))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "value",
            "min",
            "max",
            "step",
            "disabled"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
