/*
 * Describes a search result with six required string fields, each set from the constructor as
 * given. Through __v_create it supplies its reactive form: a SearchItemReactiveObject that wraps
 * this same instance with the requested readonly, shallow and skip flags.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class SearchItem : UTSReactiveObject {
    @JsonNotNull
    open var id: String
    @JsonNotNull
    open var cover: String
    @JsonNotNull
    open var title: String
    @JsonNotNull
    open var meta: String
    @JsonNotNull
    open var tag: String
    @JsonNotNull
    open var filmType: String
    constructor(id: String, cover: String, title: String, meta: String, tag: String, filmType: String) : super() {
        this.id = id
        this.cover = cover
        this.title = title
        this.meta = meta
        this.tag = tag
        this.filmType = filmType
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SearchItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
