/*
 * Wraps an EpisodeItem so its id and episode are read through _tRG and written only when
 * __v_canSet allows. Each change is reported to _tRS as the key, the old value and the new value.
 * The object in __v_raw owns the data, and clones made by __v_clone share it.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class EpisodeItemReactiveObject (override var __v_raw: EpisodeItem, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean): EpisodeItem(__v_raw.id, __v_raw.episode), IUTSReactive<EpisodeItem> {
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): EpisodeItemReactiveObject {
        return EpisodeItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    @get:Suppress("USELESS_CAST")
    @set:Suppress("USELESS_CAST")
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow) as String;
        }
        set(value) {
            // When the check fails the setter returns silently: the raw value stays as it was and
            // _tRS is not called.
            if (!__v_canSet("id")) {
                return;
            }
            var oldValue = __v_raw.id;
            __v_raw.id = value;
            _tRS(__v_raw, "id", oldValue, value);
        }
    @get:Suppress("USELESS_CAST")
    @set:Suppress("USELESS_CAST")
    override var episode: Number
        get() {
            // episode is a Kotlin Number, so the cast accepts an Int or a Double alike.
            return _tRG(__v_raw, "episode", __v_raw.episode, __v_isReadonly, __v_isShallow) as Number;
        }
        set(value) {
            if (!__v_canSet("episode")) {
                return;
            }
            var oldValue = __v_raw.episode;
            __v_raw.episode = value;
            _tRS(__v_raw, "episode", oldValue, value);
        }
}
