/*
 * Wraps a CategoryFilterGroup and routes every read and write of its four fields through the raw
 * object in __v_raw. Getters pass the raw object, the field key, the current raw value and the
 * readonly and shallow flags to _tRG, then cast the result. Setters check __v_canSet, write the
 * raw object, then pass the key with the old and new value to _tRS.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

/**
 * The superclass receives a copy of the raw values, but the overridden accessors below never use
 * those inherited fields.
 */
class CategoryFilterGroupReactiveObject (override var __v_raw: CategoryFilterGroup, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean): CategoryFilterGroup(__v_raw.id, __v_raw.name, __v_raw.`value`, __v_raw.children), IUTSReactive<CategoryFilterGroup> {
    /**
     * The clone wraps the same __v_raw, so writes through either wrapper change one shared object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CategoryFilterGroupReactiveObject {
        return CategoryFilterGroupReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    @get:Suppress("USELESS_CAST")
    @set:Suppress("USELESS_CAST")
    override var id: Number
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow) as Number;
        }
        set(value) {
            if (!__v_canSet("id")) {
                return;
            }
            var oldValue = __v_raw.id;
            __v_raw.id = value;
            _tRS(__v_raw, "id", oldValue, value);
        }
    @get:Suppress("USELESS_CAST")
    @set:Suppress("USELESS_CAST")
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow) as String;
        }
        set(value) {
            if (!__v_canSet("name")) {
                return;
            }
            var oldValue = __v_raw.name;
            __v_raw.name = value;
            _tRS(__v_raw, "name", oldValue, value);
        }
    @get:Suppress("USELESS_CAST")
    @set:Suppress("USELESS_CAST")
    override var `value`: String
        get() {
            return _tRG(__v_raw, "value", __v_raw.`value`, __v_isReadonly, __v_isShallow) as String;
        }
        set(value) {
            if (!__v_canSet("value")) {
                return;
            }
            var oldValue = __v_raw.`value`;
            __v_raw.`value` = value;
            _tRS(__v_raw, "value", oldValue, value);
        }
    @get:Suppress("USELESS_CAST")
    @set:Suppress("USELESS_CAST")
    override var children: UTSArray<CategoryFilterChild>
        get() {
            // Only the UTSArray type is checked here; the element type is erased at run time.
            return _tRG(__v_raw, "children", __v_raw.children, __v_isReadonly, __v_isShallow) as UTSArray<CategoryFilterChild>;
        }
        set(value) {
            if (!__v_canSet("children")) {
                return;
            }
            // This is read before the assignment; otherwise _tRS would get the new array as both
            // the old and the new value.
            var oldValue = __v_raw.children;
            __v_raw.children = value;
            _tRS(__v_raw, "children", oldValue, value);
        }
}
