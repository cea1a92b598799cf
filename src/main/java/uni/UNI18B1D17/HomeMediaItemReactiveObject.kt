/*
 * Wraps a HomeMediaItem so that each property read and write goes to the wrapped raw object
 * through the uni-app Vue reactive helpers. Getters return what _tRG gives for the raw object, the
 * key, the current raw value and the readonly and shallow flags. Setters consult __v_canSet, store
 * into the raw object, then pass the key with the old and new values to _tRS. Wrappers made by
 * __v_clone share one raw object, so a write through any of them is seen by all.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Extends HomeMediaItem so it can be passed wherever one is expected; every overridden accessor
 * uses __v_raw, so the values handed to the super constructor are never read through this object.
 */
class HomeMediaItemReactiveObject : HomeMediaItem, IUTSReactive<HomeMediaItem> {
    override var __v_raw: HomeMediaItem
    /**
     * Set by the constructor; isReadonly and isShallow go to every _tRG call, while __v_skip is
     * not read by code in this class.
     */
    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_skip: Boolean = false
    /**
     * The same accessor pattern repeats for each property below, with only the key string
     * changing; keep that string identical to the property name, because it is passed to _tRG and
     * _tRS together with that property's value.
     */
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet rejects the key, the setter returns without touching __v_raw or
            // calling _tRS, so the assignment is silently dropped.
            if (!__v_canSet("id")) {
                return
            }
            // The old value must be read before the write; read afterwards, it would equal value,
            // and _tRS would receive identical old and new arguments.
            val `__v_old` = __v_raw.id
            __v_raw.id = value
            // Runs after the raw field already holds the new value; there is no equality check, so
            // assigning the same id again still calls _tRS.
            _tRS(__v_raw, "id", `__v_old`, value)
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val `__v_old` = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", `__v_old`, value)
        }
    override var cover: String
        get() {
            return _tRG(__v_raw, "cover", __v_raw.cover, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("cover")) {
                return
            }
            val `__v_old` = __v_raw.cover
            __v_raw.cover = value
            _tRS(__v_raw, "cover", `__v_old`, value)
        }
    override var link: String
        get() {
            return _tRG(__v_raw, "link", __v_raw.link, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("link")) {
                return
            }
            val `__v_old` = __v_raw.link
            __v_raw.link = value
            _tRS(__v_raw, "link", `__v_old`, value)
        }
    override var url: String
        get() {
            return _tRG(__v_raw, "url", __v_raw.url, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("url")) {
                return
            }
            val `__v_old` = __v_raw.url
            __v_raw.url = value
            _tRS(__v_raw, "url", `__v_old`, value)
        }
    override var categoryName: String
        get() {
            return _tRG(__v_raw, "categoryName", __v_raw.categoryName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("categoryName")) {
                return
            }
            val `__v_old` = __v_raw.categoryName
            __v_raw.categoryName = value
            _tRS(__v_raw, "categoryName", `__v_old`, value)
        }
    override var typeName: String
        get() {
            return _tRG(__v_raw, "typeName", __v_raw.typeName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("typeName")) {
                return
            }
            val `__v_old` = __v_raw.typeName
            __v_raw.typeName = value
            _tRS(__v_raw, "typeName", `__v_old`, value)
        }
    override var languageName: String
        get() {
            return _tRG(__v_raw, "languageName", __v_raw.languageName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("languageName")) {
                return
            }
            val `__v_old` = __v_raw.languageName
            __v_raw.languageName = value
            _tRS(__v_raw, "languageName", `__v_old`, value)
        }
    override var regionName: String
        get() {
            return _tRG(__v_raw, "regionName", __v_raw.regionName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("regionName")) {
                return
            }
            val `__v_old` = __v_raw.regionName
            __v_raw.regionName = value
            _tRS(__v_raw, "regionName", `__v_old`, value)
        }
    override var year: String
        get() {
            return _tRG(__v_raw, "year", __v_raw.year, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("year")) {
                return
            }
            val `__v_old` = __v_raw.year
            __v_raw.year = value
            _tRS(__v_raw, "year", `__v_old`, value)
        }
    override var tag: String
        get() {
            return _tRG(__v_raw, "tag", __v_raw.tag, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("tag")) {
                return
            }
            val `__v_old` = __v_raw.tag
            __v_raw.tag = value
            _tRS(__v_raw, "tag", `__v_old`, value)
        }
    /**
     * For example, setting true over false passes old false and new true to _tRS.
     */
    override var isLike: Boolean
        get() {
            return _tRG(__v_raw, "isLike", __v_raw.isLike, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isLike")) {
                return
            }
            val `__v_old` = __v_raw.isLike
            __v_raw.isLike = value
            _tRS(__v_raw, "isLike", `__v_old`, value)
        }
    override var filmType: String
        get() {
            return _tRG(__v_raw, "filmType", __v_raw.filmType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("filmType")) {
                return
            }
            val `__v_old` = __v_raw.filmType
            __v_raw.filmType = value
            _tRS(__v_raw, "filmType", `__v_old`, value)
        }
    /**
     * Returns a fresh wrapper over the same __v_raw with the given flags; cloning with
     * __v_isReadonly true gives a second view whose _tRG calls receive true, while both views read
     * the same fields.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): HomeMediaItemReactiveObject {
        return HomeMediaItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Passes raw's current values to HomeMediaItem's constructor, with isLike given explicitly so
     * its false default does not apply; the accessors ignore this copy, so later changes to raw
     * still show through.
     */
    constructor(__v_raw: HomeMediaItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.name, __v_raw.cover, __v_raw.link, __v_raw.url, __v_raw.categoryName, __v_raw.typeName, __v_raw.languageName, __v_raw.regionName, __v_raw.year, __v_raw.tag, __v_raw.isLike, __v_raw.filmType) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
