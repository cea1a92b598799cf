/*
 * Holds an id string and an episode number. Through __v_create it wraps itself in an
 * EpisodeItemReactiveObject with the flags it is given.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class EpisodeItem (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var episode: Number,
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return EpisodeItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
