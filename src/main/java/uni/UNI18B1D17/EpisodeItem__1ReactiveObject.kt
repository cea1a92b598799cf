/*
 * Wraps an EpisodeItem__1 and sends reads of id and episode through _tRG, passing the raw value
 * with the readonly and shallow flags. Writes reach the raw object only after __v_canSet agrees.
 * _tRS then gets the key with the old and new value.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Built from __v_raw's current values for the superclass, though the accessors read __v_raw
 * itself.
 */
class EpisodeItem__1ReactiveObject (override var __v_raw: EpisodeItem__1, override var __v_isReadonly: Boolean, override var __v_isShallow: Boolean, override var __v_skip: Boolean): EpisodeItem__1(__v_raw.id, __v_raw.episode), IUTSReactive<EpisodeItem__1> {
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): EpisodeItem__1ReactiveObject {
        return EpisodeItem__1ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    @get:Suppress("USELESS_CAST")
    @set:Suppress("USELESS_CAST")
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow) as String;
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
    override var episode: Number
        get() {
            return _tRG(__v_raw, "episode", __v_raw.episode, __v_isReadonly, __v_isShallow) as Number;
        }
        set(value) {
            if (!__v_canSet("episode")) {
                return;
            }
            // This is captured before the write so that _tRS receives the previous episode, not
            // the new one twice.
            var oldValue = __v_raw.episode;
            __v_raw.episode = value;
            _tRS(__v_raw, "episode", oldValue, value);
        }
}
