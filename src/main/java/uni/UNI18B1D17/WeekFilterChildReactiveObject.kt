/*
 * Wraps a WeekFilterChild so that reads and writes of its five fields go through the reactive
 * helpers. Each getter passes the raw field value to _tRG along with the readonly and shallow
 * flags. Each setter first asks __v_canSet, then writes the raw object and reports the old and new
 * values to _tRS. The superclass fields, copied from the raw object at construction, are not read
 * by this class, because every property is overridden to use __v_raw.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Reactive wrapper over a WeekFilterChild; every field is read and written on __v_raw.
 */
class WeekFilterChildReactiveObject : WeekFilterChild, IUTSReactive<WeekFilterChild> {
    override var __v_raw: WeekFilterChild
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass constructor takes the raw object's current field values, but all later access
     * through this class goes to __v_raw instead.
     */
    constructor(__v_raw: WeekFilterChild, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.name, __v_raw.value, __v_raw.monthDay, __v_raw.time) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * A clone shares the same __v_raw, so writes through either wrapper reach one underlying
     * object; only the three flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): WeekFilterChildReactiveObject {
        return WeekFilterChildReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // If __v_canSet refuses, the write is dropped silently, with no change to the raw
            // object and no call to _tRS.
            if (!this.__v_canSet("id")) {
                return
            }
            // The old value is read before the write so that _tRS receives both old and new
            // values, for example id 3 becoming 5.
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", oldValue, value)
        }
    override var name: String
        get() {
            return _tRG(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("name")) {
                return
            }
            val oldValue = this.__v_raw.name
            this.__v_raw.name = value
            _tRS(this.__v_raw, "name", oldValue, value)
        }
    override var value: String
        get() {
            return _tRG(this.__v_raw, "value", this.__v_raw.value, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("value")) {
                return
            }
            val oldValue = this.__v_raw.value
            this.__v_raw.value = value
            _tRS(this.__v_raw, "value", oldValue, value)
        }
    override var monthDay: String
        get() {
            return _tRG(this.__v_raw, "monthDay", this.__v_raw.monthDay, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("monthDay")) {
                return
            }
            val oldValue = this.__v_raw.monthDay
            this.__v_raw.monthDay = value
            _tRS(this.__v_raw, "monthDay", oldValue, value)
        }
    override var time: String
        get() {
            return _tRG(this.__v_raw, "time", this.__v_raw.time, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("time")) {
                return
            }
            val oldValue = this.__v_raw.time
            this.__v_raw.time = value
            _tRS(this.__v_raw, "time", oldValue, value)
        }
}
