/*
 * Reactive data holder for one poster grid entry, with required cover, title and hot values and
 * optional id, tag and filmType. __v_create wraps this instance in
 * PosterGridThreeItemReactiveObject.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PosterGridThreeItem : UTSReactiveObject {
    open var id: String? = null
    @JsonNotNull
    open var cover: String
    @JsonNotNull
    open var title: String
    @JsonNotNull
    open var hot: Number
    open var tag: String? = null
    open var filmType: String? = null
    open override fun `__v_create`(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): UTSReactiveObject {
		return PosterGridThreeItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * id has a default but comes before the required cover, title and hot, so a caller that leaves
     * out id must pass the rest as named arguments.
     */
    constructor(id: String? = null, cover: String, title: String, hot: Number, tag: String? = null, filmType: String? = null) : super() {
		this.id = id
		this.cover = cover
		this.title = title
		this.hot = hot
		this.tag = tag
		this.filmType = filmType
    }
}
