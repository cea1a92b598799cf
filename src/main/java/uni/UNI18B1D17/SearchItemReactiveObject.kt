/*
 * Gives a SearchItem the same reactive wrapping: every field access goes through the shared
 * __v_raw item instead of the wrapper's own fields. Reads return _tRG's result for the raw value
 * together with the readonly and shallow flags. Writes are gated by __v_canSet, go straight into
 * the raw item, and then report the previous and new value to _tRS. Unlike the poster wrapper, all
 * six fields here are non-null strings, so a setter never passes null as either value.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class SearchItemReactiveObject : SearchItem, IUTSReactive<SearchItem> {
    override var __v_raw: SearchItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The raw item's values go to the superclass constructor; after construction, the overridden
     * properties below take their values from __v_raw only.
     */
    constructor(__v_raw: SearchItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.cover, __v_raw.title, __v_raw.meta, __v_raw.tag, __v_raw.filmType) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Wraps the very same raw SearchItem again, so a write through either wrapper lands in one
     * object; only the flag combination changes.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SearchItemReactiveObject {
        return SearchItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String
        get() = _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            // A refused name ends the setter early: no write to the raw item and no _tRS call,
            // which holds for each of the six properties.
            if (!this.__v_canSet("id")) {
                return
            }
            // Captured first because the next line overwrites it; for example, a title changing
            // from "A" to "B" passes "A" and "B" to _tRS.
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", oldValue, value)
        }
    override var cover: String
        get() = _tRG(this.__v_raw, "cover", this.__v_raw.cover, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("cover")) {
                return
            }
            val oldValue = this.__v_raw.cover
            this.__v_raw.cover = value
            _tRS(this.__v_raw, "cover", oldValue, value)
        }
    override var title: String
        get() = _tRG(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("title")) {
                return
            }
            val oldValue = this.__v_raw.title
            this.__v_raw.title = value
            _tRS(this.__v_raw, "title", oldValue, value)
        }
    override var meta: String
        get() = _tRG(this.__v_raw, "meta", this.__v_raw.meta, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("meta")) {
                return
            }
            val oldValue = this.__v_raw.meta
            this.__v_raw.meta = value
            _tRS(this.__v_raw, "meta", oldValue, value)
        }
    override var tag: String
        get() = _tRG(this.__v_raw, "tag", this.__v_raw.tag, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("tag")) {
                return
            }
            val oldValue = this.__v_raw.tag
            this.__v_raw.tag = value
            _tRS(this.__v_raw, "tag", oldValue, value)
        }
    override var filmType: String
        get() = _tRG(this.__v_raw, "filmType", this.__v_raw.filmType, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("filmType")) {
                return
            }
            val oldValue = this.__v_raw.filmType
            this.__v_raw.filmType = value
            _tRS(this.__v_raw, "filmType", oldValue, value)
        }
}
