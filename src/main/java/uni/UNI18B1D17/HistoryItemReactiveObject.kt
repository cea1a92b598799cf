/*
 * Gives HistoryItem a reactive view: a wrapper holding the original item in __v_raw plus readonly,
 * shallow and skip flags. Every getter hands the raw item, the key, the current value and two of
 * the flags to _tRG. Every setter checks __v_canSet, writes the raw item, then reports the old and
 * new values to _tRS.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class HistoryItemReactiveObject : HistoryItem, IUTSReactive<HistoryItem> {
    override var __v_raw: HistoryItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The superclass gets copies of the raw values only for its constructor; the overridden
     * accessors bypass those copies and use __v_raw.
     */
    constructor(__v_raw: HistoryItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.cover, __v_raw.title, __v_raw.hot, __v_raw.filmType) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Clones share __v_raw, so a change made through one wrapper is visible through any other
     * wrapper over the same item.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): HistoryItemReactiveObject {
        return HistoryItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: Number
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // For example, setting id from 1 to 2 when __v_canSet allows it leaves the raw id at 2
            // and gives _tRS the pair 1 and 2; if __v_canSet refuses, nothing changes and no error
            // is raised.
            if (!this.__v_canSet("id")) {
                return
            }
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", oldValue, value)
        }
    override var cover: String
        get() {
            return _tRG(this.__v_raw, "cover", this.__v_raw.cover, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("cover")) {
                return
            }
            val oldValue = this.__v_raw.cover
            this.__v_raw.cover = value
            _tRS(this.__v_raw, "cover", oldValue, value)
        }
    override var title: String
        get() {
            return _tRG(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("title")) {
                return
            }
            val oldValue = this.__v_raw.title
            this.__v_raw.title = value
            _tRS(this.__v_raw, "title", oldValue, value)
        }
    override var hot: String
        get() {
            return _tRG(this.__v_raw, "hot", this.__v_raw.hot, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("hot")) {
                return
            }
            val oldValue = this.__v_raw.hot
            this.__v_raw.hot = value
            _tRS(this.__v_raw, "hot", oldValue, value)
        }
    override var filmType: String
        get() {
            return _tRG(this.__v_raw, "filmType", this.__v_raw.filmType, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("filmType")) {
                return
            }
            val oldValue = this.__v_raw.filmType
            this.__v_raw.filmType = value
            _tRS(this.__v_raw, "filmType", oldValue, value)
        }
}
