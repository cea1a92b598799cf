/*
 * Reactive record of five non-null fields, all set by its constructor. __v_create passes this
 * instance, together with the requested readonly, shallow and skip flags, to
 * WeekFilterChildReactiveObject.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class WeekFilterChild : UTSReactiveObject {
	@JsonNotNull
	open var id: Number
	@JsonNotNull
	open var name: String
	@JsonNotNull
	open var value: String
	@JsonNotNull
	open var monthDay: String
	@JsonNotNull
	open var time: String
	constructor(id: Number, name: String, value: String, monthDay: String, time: String) {
		this.id = id
		this.name = name
		this.value = value
		this.monthDay = monthDay
		this.time = time
	}
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return WeekFilterChildReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
