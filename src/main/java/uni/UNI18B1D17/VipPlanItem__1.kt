/*
 * Holds the same six plan fields as VipPlanItem in a separate reactive type; __v_create wraps this
 * instance in a VipPlanItem__1ReactiveObject and passes the readonly, shallow and skip flags
 * through unchanged.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("MUST_BE_INITIALIZED")
open class VipPlanItem__1(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var days: Number,
    @JsonNotNull
    open var price: String,
    @JsonNotNull
    open var originalPrice: String,
    @JsonNotNull
    open var desc: String,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return VipPlanItem__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
