/*
 * Holds six fields, all marked JsonNotNull: five strings and one numeric resolution. Through
 * __v_create it wraps itself in an EpisodeQualityItemReactiveObject carrying the requested
 * readonly, shallow and skip flags.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class EpisodeQualityItem (
    @JsonNotNull
    open var code: String,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var resolution: Number,
    @JsonNotNull
    open var url: String,
    @JsonNotNull
    open var playType: String,
    @JsonNotNull
    open var label: String,
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return EpisodeQualityItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
