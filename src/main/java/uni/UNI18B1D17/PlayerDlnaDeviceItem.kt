/*
 * Reactive data holder for one DLNA device entry with three required strings. __v_create returns a
 * PlayerDlnaDeviceItemReactiveObject built around this same instance, with the three flags passed
 * through unchanged.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PlayerDlnaDeviceItem : UTSReactiveObject {
    @JsonNotNull
    open var id: String
    @JsonNotNull
    open var friendlyName: String
    @JsonNotNull
    open var modelName: String
    open override fun `__v_create`(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): UTSReactiveObject {
		return PlayerDlnaDeviceItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
    constructor(id: String, friendlyName: String, modelName: String) : super() {
		this.id = id
		this.friendlyName = friendlyName
		this.modelName = modelName
    }
}
