/*
 * A reactive filter group holding an id, a name, a value and its CategoryFilterChild options. The
 * constructor sets all four. __v_create gives the reactivity system a
 * CategoryFilterGroupReactiveObject built around this instance.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class CategoryFilterGroup : UTSReactiveObject {
    @JsonNotNull
    open var id: Number
    @JsonNotNull
    open var name: String
    @JsonNotNull
    open var value: String
    @JsonNotNull
    open var children: UTSArray<CategoryFilterChild>
    constructor(id: Number, name: String, value: String, children: UTSArray<CategoryFilterChild>) : super() {
        this.id = id
        this.name = name
        this.value = value
        this.children = children
    }
    /**
     * Passes the readonly, shallow and skip flags to the wrapper unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CategoryFilterGroupReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
