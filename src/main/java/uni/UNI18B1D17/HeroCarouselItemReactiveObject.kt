/*
 * Wraps one HeroCarouselItem so that every property access goes through the uni-app reactivity
 * helpers instead of plain fields. The constructor keeps the wrapped item in __v_raw along with
 * three flags. Each of the nine overridden properties reads and writes that raw item, never the
 * fields inherited from the superclass. A read passes the raw item, the property name, its current
 * value and the readonly and shallow flags to _tRG. A write first asks __v_canSet, then updates
 * the raw item and reports the old and new values to _tRS. __v_clone gives another view of the
 * same raw item with different flags.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class HeroCarouselItemReactiveObject : HeroCarouselItem, IUTSReactive<HeroCarouselItem> {
    /**
     * The single object that holds the real data; clones share it, so a write through any wrapper
     * is seen by every wrapper over the same item.
     */
    override var __v_raw: HeroCarouselItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The raw item's current values go to the superclass only to satisfy its constructor; the
     * overridden accessors below never read those copies.
     */
    constructor(__v_raw: HeroCarouselItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.kind, __v_raw.src, __v_raw.poster, __v_raw.title, __v_raw.kicker, __v_raw.meta, __v_raw.id, __v_raw.isLike, __v_raw.filmType) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a new wrapper around the same __v_raw, not a copy of it, so only the three flags
     * differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): HeroCarouselItemReactiveObject {
        return HeroCarouselItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var kind: String
        get() {
            return _tRG(this.__v_raw, "kind", this.__v_raw.kind, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet rejects the key, the assignment is dropped with no exception, the
            // raw item is unchanged and _tRS is not called.
            if (!this.__v_canSet("kind")) {
                return
            }
            // The old value has to be read before the write so that _tRS receives both; for
            // example, setting kind from "video" to "image" stores "image" in the raw item and
            // passes "video" and "image" to _tRS.
            val oldValue = this.__v_raw.kind
            this.__v_raw.kind = value
            _tRS(this.__v_raw, "kind", oldValue, value)
        }
    override var src: String
        get() {
            return _tRG(this.__v_raw, "src", this.__v_raw.src, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("src")) {
                return
            }
            val oldValue = this.__v_raw.src
            this.__v_raw.src = value
            _tRS(this.__v_raw, "src", oldValue, value)
        }
    override var poster: String
        get() {
            return _tRG(this.__v_raw, "poster", this.__v_raw.poster, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("poster")) {
                return
            }
            val oldValue = this.__v_raw.poster
            this.__v_raw.poster = value
            _tRS(this.__v_raw, "poster", oldValue, value)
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
    override var kicker: String
        get() {
            return _tRG(this.__v_raw, "kicker", this.__v_raw.kicker, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("kicker")) {
                return
            }
            val oldValue = this.__v_raw.kicker
            this.__v_raw.kicker = value
            _tRS(this.__v_raw, "kicker", oldValue, value)
        }
    override var meta: String
        get() {
            return _tRG(this.__v_raw, "meta", this.__v_raw.meta, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("meta")) {
                return
            }
            val oldValue = this.__v_raw.meta
            this.__v_raw.meta = value
            _tRS(this.__v_raw, "meta", oldValue, value)
        }
    override var id: String
        get() {
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("id")) {
                return
            }
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS(this.__v_raw, "id", oldValue, value)
        }
    override var isLike: Boolean
        get() {
            return _tRG(this.__v_raw, "isLike", this.__v_raw.isLike, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("isLike")) {
                return
            }
            val oldValue = this.__v_raw.isLike
            this.__v_raw.isLike = value
            _tRS(this.__v_raw, "isLike", oldValue, value)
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
