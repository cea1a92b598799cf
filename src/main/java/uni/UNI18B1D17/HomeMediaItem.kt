/*
 * Stores one media entry's strings plus an isLike flag, and through __v_create hands itself to
 * HomeMediaItemReactiveObject as the raw object that wrapper reads and writes.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class HomeMediaItem (@JsonNotNull open var id: String, @JsonNotNull open var name: String, @JsonNotNull open var cover: String, @JsonNotNull open var link: String, @JsonNotNull open var url: String, @JsonNotNull open var categoryName: String, @JsonNotNull open var typeName: String, @JsonNotNull open var languageName: String, @JsonNotNull open var regionName: String, @JsonNotNull open var year: String, @JsonNotNull open var tag: String, @JsonNotNull open var isLike: Boolean = false, @JsonNotNull open var filmType: String) : UTSReactiveObject() {
    /**
     * Each call builds a new wrapper around this same instance, so every wrapper made here shares
     * its fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return HomeMediaItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
