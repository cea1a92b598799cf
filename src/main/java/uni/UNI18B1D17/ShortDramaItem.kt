/*
 * Describes a short-drama entry with seven required string fields, episode_count among them held
 * as a String rather than a number, each copied from the constructor arguments as given.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ShortDramaItem : UTSReactiveObject {
    @JsonNotNull
    open var id: String
    @JsonNotNull
    open var name: String
    @JsonNotNull
    open var cover: String
    @JsonNotNull
    open var tag: String
    @JsonNotNull
    open var meta: String
    @JsonNotNull
    open var episode_count: String
    @JsonNotNull
    open var filmType: String
    constructor(id: String, name: String, cover: String, tag: String, meta: String, episode_count: String, filmType: String) : super() {
        this.id = id
        this.name = name
        this.cover = cover
        this.tag = tag
        this.meta = meta
        this.episode_count = episode_count
        this.filmType = filmType
    }
    /**
     * Returns a ShortDramaItemReactiveObject built around this instance itself, not a copy,
     * together with the three requested flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ShortDramaItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
