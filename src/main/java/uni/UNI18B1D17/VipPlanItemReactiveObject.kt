/*
 * Gives a VipPlanItem a reactive view, with VipPlanItem.__v_create as the entry point that builds
 * it. The wrapper keeps the original in __v_raw together with readonly, shallow and skip flags.
 * Each of the six properties reads through _tRG. Writes pass a __v_canSet check, go into the raw
 * item and are followed by a _tRS call carrying the old and new value. Wrappers and their clones
 * share one raw item.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.IUTSReactive

class VipPlanItemReactiveObject : VipPlanItem, IUTSReactive<VipPlanItem> {
    override var __v_raw: VipPlanItem;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The qualified super call selects the IUTSReactive implementation; toLog and toLogV2Simple do
     * likewise.
     */
    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }
    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }
    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }
    /**
     * The VipPlanItem constructor receives raw's id, name, days, price, originalPrice and desc in
     * that order; after that, the overrides redirect all property access to __v_raw.
     */
    constructor(__v_raw: VipPlanItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.name, __v_raw.days, __v_raw.price, __v_raw.originalPrice, __v_raw.desc) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * Copies only the reference to __v_raw, so a clone created with readonly true still sees
     * writes made through the original wrapper.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): VipPlanItemReactiveObject {
        return VipPlanItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: String
        get() {
            // _tRG receives the raw item, the key, the current raw value and the readonly and
            // shallow flags, and callers get its result.
            return io.dcloud.uniapp.vue._tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A rejected key turns the setter into a no-op: nothing is written and _tRS is not
            // invoked.
            if (!__v_canSet("id")) {
                return
            }
            // Captures the previous id before overwriting it so that _tRS gets both values, e.g.
            // old "p1" and new "p2".
            var oldValue = __v_raw.id
            __v_raw.id = value
            io.dcloud.uniapp.vue._tRS(__v_raw, "id", oldValue, value)
        }
    override var name: String
        get() {
            return io.dcloud.uniapp.vue._tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            var oldValue = __v_raw.name
            __v_raw.name = value
            io.dcloud.uniapp.vue._tRS(__v_raw, "name", oldValue, value)
        }
    /**
     * days is the only Number-typed field, and its accessors run the same sequence as the String
     * fields.
     */
    override var days: Number
        get() {
            return io.dcloud.uniapp.vue._tRG(__v_raw, "days", __v_raw.days, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("days")) {
                return
            }
            var oldValue = __v_raw.days
            __v_raw.days = value
            io.dcloud.uniapp.vue._tRS(__v_raw, "days", oldValue, value)
        }
    override var price: String
        get() {
            return io.dcloud.uniapp.vue._tRG(__v_raw, "price", __v_raw.price, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("price")) {
                return
            }
            var oldValue = __v_raw.price
            __v_raw.price = value
            io.dcloud.uniapp.vue._tRS(__v_raw, "price", oldValue, value)
        }
    /**
     * originalPrice and price are stored as independent strings; no accessor derives or checks one
     * from the other.
     */
    override var originalPrice: String
        get() {
            return io.dcloud.uniapp.vue._tRG(__v_raw, "originalPrice", __v_raw.originalPrice, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("originalPrice")) {
                return
            }
            var oldValue = __v_raw.originalPrice
            __v_raw.originalPrice = value
            io.dcloud.uniapp.vue._tRS(__v_raw, "originalPrice", oldValue, value)
        }
    override var desc: String
        get() {
            return io.dcloud.uniapp.vue._tRG(__v_raw, "desc", __v_raw.desc, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("desc")) {
                return
            }
            var oldValue = __v_raw.desc
            __v_raw.desc = value
            io.dcloud.uniapp.vue._tRS(__v_raw, "desc", oldValue, value)
        }
}
