/*
 * Reactive record for one carousel entry; only isLike has a default (false), so every other field
 * must be passed to the constructor.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class HeroCarouselItem(@JsonNotNull
open var kind: String, @JsonNotNull
open var src: String, @JsonNotNull
open var poster: String, @JsonNotNull
open var title: String, @JsonNotNull
open var kicker: String, @JsonNotNull
open var meta: String, @JsonNotNull
open var id: String, @JsonNotNull
open var isLike: Boolean = false, @JsonNotNull
open var filmType: String): UTSReactiveObject() {
    /**
     * Wraps this instance in HeroCarouselItemReactiveObject, passing the readonly, shallow and
     * skip flags through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return HeroCarouselItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
