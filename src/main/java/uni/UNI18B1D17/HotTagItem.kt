/*
 * Holds a hot tag's id and name as a reactive object; __v_create passes this instance with the
 * readonly, shallow and skip flags to HotTagItemReactiveObject.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class HotTagItem : UTSReactiveObject {
    @JsonNotNull
    open var id: String
    @JsonNotNull
    open var name: String
    constructor(id: String, name: String) : super() {
        this.id = id
        this.name = name
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return HotTagItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
