/*
 * Holds a named, typed section of HomeMediaItem entries and, through __v_create, hands itself to
 * HomeSectionReactiveObject.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class HomeSection (@JsonNotNull open var name: String, @JsonNotNull open var type: String, @JsonNotNull open var list: UTSArray<HomeMediaItem>) : UTSReactiveObject() {
    /**
     * Each call passes this instance and the three flags to a new HomeSectionReactiveObject.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return HomeSectionReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
