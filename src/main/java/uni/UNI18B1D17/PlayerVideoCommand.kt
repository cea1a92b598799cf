/*
 * Reactive data holder for one video command, made of a sequence number, an action string and a
 * seconds value, all required. __v_create wraps this instance in PlayerVideoCommandReactiveObject.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PlayerVideoCommand : UTSReactiveObject {
    @JsonNotNull
    open var seq: Number
    @JsonNotNull
    open var action: String
    @JsonNotNull
    open var sec: Number
    open override fun `__v_create`(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): UTSReactiveObject {
		return PlayerVideoCommandReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
    constructor(seq: Number, action: String, sec: Number) : super() {
		this.seq = seq
		this.action = action
		this.sec = sec
    }
}
