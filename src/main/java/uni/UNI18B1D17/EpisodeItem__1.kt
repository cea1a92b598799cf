/*
 * Carries the same id and episode fields as EpisodeItem but is a separate type; __v_create wraps
 * it in EpisodeItem__1ReactiveObject.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class EpisodeItem__1 (
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var episode: Number,
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return EpisodeItem__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
