/*
 * Holds five non-null values, a numeric id and four strings, as a UTSReactiveObject.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("invisible_member", "invisible_reference")
open class HistoryItem constructor(
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var cover: String,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var hot: String,
    @JsonNotNull
    open var filmType: String
) : UTSReactiveObject() {
    /**
     * Called with the requested flags, it returns a HistoryItemReactiveObject that wraps this very
     * instance as its raw object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return HistoryItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
