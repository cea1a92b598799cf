/*
 * Plan record with six non-null JSON fields, all set by the constructor. __v_create passes this
 * very instance to VipPlanItem__2ReactiveObject as its raw object, so writes made through that
 * proxy land on this object.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

internal open class VipPlanItem__2 : UTSReactiveObject {
	@JsonNotNull
	open var id: String
	@JsonNotNull
	open var name: String
	@JsonNotNull
	open var days: Number
	@JsonNotNull
	open var price: String
	@JsonNotNull
	open var originalPrice: String
	@JsonNotNull
	open var desc: String
	constructor(id: String, name: String, days: Number, price: String, originalPrice: String, desc: String) {
		this.id = id
		this.name = name
		this.days = days
		this.price = price
		this.originalPrice = originalPrice
		this.desc = desc
	}
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return VipPlanItem__2ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
