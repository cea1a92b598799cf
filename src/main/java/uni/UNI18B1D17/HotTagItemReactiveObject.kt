/*
 * Wraps a HotTagItem so that reads and writes of id and name go through the reactive runtime,
 * while the values stay in __v_raw. Getters return whatever _tRG gives back for the raw value
 * under the readonly and shallow flags. Setters check __v_canSet, write the raw field, and then
 * pass the key, old value and new value to _tRS.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class HotTagItemReactiveObject : HotTagItem, IUTSReactive<HotTagItem> {
    override var __v_raw: HotTagItem;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The superclass is built from raw's id and name, but the overriding properties below never
     * touch those inherited values; they read and write __v_raw.
     */
    constructor(__v_raw: HotTagItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.name) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    override fun toJSON(): Any? {
        return IUTSReactive.DefaultImpls.toJSON(this);
    }
    override fun toLog(): Any? {
        return IUTSReactive.DefaultImpls.toLog(this);
    }
    override fun toLogV2Simple(): Any? {
        return IUTSReactive.DefaultImpls.toLogV2Simple(this);
    }
    /**
     * The copy wraps the same __v_raw instead of a duplicate, so edits through any clone are seen
     * by all of them.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): HotTagItemReactiveObject {
        return HotTagItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // A refused write returns quietly, so the caller cannot tell the value was not stored.
            if (!__v_canSet("id")) {
                return;
            }
            // The old value is captured before the write so that _tRS can be told what changed;
            // name follows the same order.
            val oldValue = __v_raw.id;
            __v_raw.id = value;
            _tRS(__v_raw, "id", oldValue, value);
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("name")) {
                return;
            }
            val oldValue = __v_raw.name;
            __v_raw.name = value;
            _tRS(__v_raw, "name", oldValue, value);
        }
}
