/*
 * Wraps an EpisodeQualityItem so its six fields are read and written through the object in __v_raw
 * rather than through the wrapper's inherited copies. Each getter passes _tRG the raw object, the
 * field key, the current raw value and the readonly and shallow flags, then casts the result to
 * the field's type. Each setter stops when __v_canSet refuses the key. Otherwise it saves the old
 * value, writes the new one into __v_raw and hands the key, old and new value to _tRS. Clones from
 * __v_clone keep the same __v_raw, so all of them share one set of values.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class EpisodeQualityItemReactiveObject (override var __v_raw: EpisodeQualityItem, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean): EpisodeQualityItem(__v_raw.code, __v_raw.name, __v_raw.resolution, __v_raw.url, __v_raw.playType, __v_raw.label), IUTSReactive<EpisodeQualityItem> {
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): EpisodeQualityItemReactiveObject {
        return EpisodeQualityItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    @get:Suppress("USELESS_CAST")
    @set:Suppress("USELESS_CAST")
    override var code: String
        get() {
            return _tRG(__v_raw, "code", __v_raw.code, __v_isReadonly, __v_isShallow) as String;
        }
        set(value) {
            if (!__v_canSet("code")) {
                return;
            }
            var oldValue = __v_raw.code;
            __v_raw.code = value;
            _tRS(__v_raw, "code", oldValue, value);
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
    override var resolution: Number
        get() {
            // resolution is a Number, so the cast accepts any numeric type; a non-numeric result
            // from _tRG throws ClassCastException here.
            return _tRG(__v_raw, "resolution", __v_raw.resolution, __v_isReadonly, __v_isShallow) as Number;
        }
        set(value) {
            // A refused set leaves __v_raw unchanged and skips _tRS, so the caller gets no error
            // and no notification.
            if (!__v_canSet("resolution")) {
                return;
            }
            var oldValue = __v_raw.resolution;
            __v_raw.resolution = value;
            _tRS(__v_raw, "resolution", oldValue, value);
        }
    @get:Suppress("USELESS_CAST")
    @set:Suppress("USELESS_CAST")
    override var url: String
        get() {
            return _tRG(__v_raw, "url", __v_raw.url, __v_isReadonly, __v_isShallow) as String;
        }
        set(value) {
            if (!__v_canSet("url")) {
                return;
            }
            var oldValue = __v_raw.url;
            __v_raw.url = value;
            _tRS(__v_raw, "url", oldValue, value);
        }
    @get:Suppress("USELESS_CAST")
    @set:Suppress("USELESS_CAST")
    override var playType: String
        get() {
            return _tRG(__v_raw, "playType", __v_raw.playType, __v_isReadonly, __v_isShallow) as String;
        }
        set(value) {
            if (!__v_canSet("playType")) {
                return;
            }
            // The old value must be read before __v_raw is overwritten; otherwise _tRS would see
            // the new playType on both sides.
            var oldValue = __v_raw.playType;
            __v_raw.playType = value;
            _tRS(__v_raw, "playType", oldValue, value);
        }
    @get:Suppress("USELESS_CAST")
    @set:Suppress("USELESS_CAST")
    override var label: String
        get() {
            return _tRG(__v_raw, "label", __v_raw.label, __v_isReadonly, __v_isShallow) as String;
        }
        set(value) {
            if (!__v_canSet("label")) {
                return;
            }
            var oldValue = __v_raw.label;
            __v_raw.label = value;
            _tRS(__v_raw, "label", oldValue, value);
        }
}
