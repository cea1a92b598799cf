/*
 * Wraps a PosterGridThreeItem so that property reads and writes go to a shared raw item rather
 * than to the wrapper itself. Each getter passes the raw object, the property name, the raw value
 * and the readonly and shallow flags to _tRG, and returns what _tRG gives back. Each setter first
 * asks __v_canSet. It then writes the raw item and passes the old and new values to _tRS.
 * __v_clone makes another wrapper over the same raw item with different flags. Here id, tag and
 * filmType may be null, while hot is a Number.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class PosterGridThreeItemReactiveObject : PosterGridThreeItem, IUTSReactive<PosterGridThreeItem> {
    override var __v_raw: PosterGridThreeItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Passes the raw item's current values to the superclass constructor, but the overridden
     * accessors below still read and write __v_raw, not those inherited values.
     */
    constructor(__v_raw: PosterGridThreeItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.cover, __v_raw.title, __v_raw.hot, __v_raw.tag, __v_raw.filmType) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Passes this.__v_raw itself, so the clone and this wrapper read and change one shared item;
     * only the three flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PosterGridThreeItemReactiveObject {
        return PosterGridThreeItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var id: String?
        get() = _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            // When __v_canSet refuses the name, the raw item stays as it was and _tRS is not
            // called; every setter below uses the same gate.
            if (!this.__v_canSet("id")) {
                return
            }
            // Read before the write so that _tRS receives both values; for example, setting id
            // from null to a new string passes null as oldValue.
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
    override var hot: Number
        get() = _tRG(this.__v_raw, "hot", this.__v_raw.hot, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("hot")) {
                return
            }
            val oldValue = this.__v_raw.hot
            this.__v_raw.hot = value
            _tRS(this.__v_raw, "hot", oldValue, value)
        }
    override var tag: String?
        get() = _tRG(this.__v_raw, "tag", this.__v_raw.tag, this.__v_isReadonly, this.__v_isShallow)
        set(value) {
            if (!this.__v_canSet("tag")) {
                return
            }
            val oldValue = this.__v_raw.tag
            this.__v_raw.tag = value
            _tRS(this.__v_raw, "tag", oldValue, value)
        }
    override var filmType: String?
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
