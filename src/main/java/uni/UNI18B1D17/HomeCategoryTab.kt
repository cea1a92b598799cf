/*
 * Holds a category tab's name and value as a reactive object; __v_create passes this instance with
 * the requested readonly, shallow and skip flags to HomeCategoryTabReactiveObject.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class HomeCategoryTab : UTSReactiveObject {
    @JsonNotNull
    open var name: String
    @JsonNotNull
    open var value: String
    constructor(name: String, value: String) : super() {
        this.name = name
        this.value = value
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return HomeCategoryTabReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
