/*
 * Wraps a ShortDramaItem so that reads and writes of its seven fields go through the
 * io.dcloud.uniapp.vue runtime. The wrapper keeps the original item in __v_raw along with
 * readonly, shallow and skip flags. Each getter hands the raw value and the readonly and shallow
 * flags to _tRG. Each setter checks __v_canSet, writes into the raw item, then passes the old and
 * new value to _tRS. State lives only in the raw item, so every wrapper over it, clones included,
 * sees the same data.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ShortDramaItemReactiveObject: ShortDramaItem, IUTSReactive<ShortDramaItem> {
    override var __v_raw: ShortDramaItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean

    /**
     * The super<IUTSReactive> qualifier selects the interface's implementation of toJSON; toLog
     * and toLogV2Simple below follow the same pattern.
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
     * Passes the raw item's current values to the ShortDramaItem constructor positionally as id,
     * name, cover, tag, meta, episode_count, filmType; the overridden properties below then read
     * from __v_raw rather than from those inherited values.
     */
    constructor(__v_raw: ShortDramaItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.name, __v_raw.cover, __v_raw.tag, __v_raw.meta, __v_raw.episode_count, __v_raw.filmType) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }

    /**
     * Builds a new wrapper around the same __v_raw with other flags, so a write through either
     * wrapper changes the one shared raw item.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ShortDramaItemReactiveObject {
        return ShortDramaItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The getter returns whatever _tRG yields when given the raw item, the key "id", the current
     * raw id and the readonly and shallow flags; __v_skip is not passed.
     */
    override var id: String
        get() = _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        set(value) {
            // When __v_canSet rejects the key, the assignment is dropped silently: the raw item
            // keeps its value and _tRS is not called.
            if (!__v_canSet("id")) {
                return
            }
            // The old value must be read before the write, or _tRS would receive the new value
            // twice; the setters for name, cover, tag, meta, episode_count and filmType repeat
            // this check, write and notify sequence with their own keys.
            var oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var name: String
        get() = _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            var oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }
    override var cover: String
        get() = _tRG(__v_raw, "cover", __v_raw.cover, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("cover")) {
                return
            }
            var oldValue = __v_raw.cover
            __v_raw.cover = value
            _tRS(__v_raw, "cover", oldValue, value)
        }
    override var tag: String
        get() = _tRG(__v_raw, "tag", __v_raw.tag, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("tag")) {
                return
            }
            var oldValue = __v_raw.tag
            __v_raw.tag = value
            _tRS(__v_raw, "tag", oldValue, value)
        }
    override var meta: String
        get() = _tRG(__v_raw, "meta", __v_raw.meta, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("meta")) {
                return
            }
            var oldValue = __v_raw.meta
            __v_raw.meta = value
            _tRS(__v_raw, "meta", oldValue, value)
        }
    /**
     * The key string spells the property name as declared, underscore included, and it is the only
     * per-field identifier passed to _tRG and _tRS.
     */
    override var episode_count: String
        get() = _tRG(__v_raw, "episode_count", __v_raw.episode_count, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("episode_count")) {
                return
            }
            var oldValue = __v_raw.episode_count
            __v_raw.episode_count = value
            _tRS(__v_raw, "episode_count", oldValue, value)
        }
    override var filmType: String
        get() = _tRG(__v_raw, "filmType", __v_raw.filmType, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("filmType")) {
                return
            }
            var oldValue = __v_raw.filmType
            __v_raw.filmType = value
            _tRS(__v_raw, "filmType", oldValue, value)
        }
}
