/*
 * Wraps a VipPlanItem__1 so that every property reads and writes through to the instance held in
 * __v_raw. Getters pass the raw object, the key, the current raw value and the readonly and
 * shallow flags to _tRG, and return its result. Setters return silently when __v_canSet refuses
 * the key. Otherwise they save the old value, write the new one into the raw object and hand the
 * key, old value and new value to _tRS.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class VipPlanItem__1ReactiveObject: VipPlanItem__1, IUTSReactive<VipPlanItem__1> {
	override var __v_raw: VipPlanItem__1
	override var __v_isReadonly: Boolean
	override var __v_isShallow: Boolean
	override var __v_skip: Boolean
	/**
	 * The raw object's current values go to the base constructor. The raw reference and the three
	 * flags are stored only after that call.
	 */
	constructor(__v_raw: VipPlanItem__1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.id, __v_raw.name, __v_raw.days, __v_raw.price, __v_raw.originalPrice, __v_raw.desc) {
		this.__v_raw = __v_raw
		this.__v_isReadonly = __v_isReadonly
		this.__v_isShallow = __v_isShallow
		this.__v_skip = __v_skip
	}
	override fun toJSON(): Any? {
		return IUTSReactive.DefaultImpls.toJSON(this)
	}
	override fun toLog(): Any? {
		return IUTSReactive.DefaultImpls.toLog(this)
	}
	override fun toLogV2Simple(): Any? {
		return IUTSReactive.DefaultImpls.toLogV2Simple(this)
	}
	/**
	 * The clone keeps the same __v_raw, so a write through either proxy changes one shared
	 * underlying object.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): VipPlanItem__1ReactiveObject {
		return VipPlanItem__1ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	override var id: String
		get() {
			return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("id")) {
				return
			}
			// The old value must be read before the raw field is overwritten, or _tRS would get
			// the new value as both old and new.
			val id = __v_raw.id
			__v_raw.id = value
			_tRS(__v_raw, "id", id, value)
		}
	override var name: String
		get() {
			return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("name")) {
				return
			}
			val name = __v_raw.name
			__v_raw.name = value
			_tRS(__v_raw, "name", name, value)
		}
	override var days: Number
		get() {
			return _tRG(__v_raw, "days", __v_raw.days, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("days")) {
				return
			}
			val days = __v_raw.days
			__v_raw.days = value
			_tRS(__v_raw, "days", days, value)
		}
	override var price: String
		get() {
			return _tRG(__v_raw, "price", __v_raw.price, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("price")) {
				return
			}
			val price = __v_raw.price
			__v_raw.price = value
			_tRS(__v_raw, "price", price, value)
		}
	override var originalPrice: String
		get() {
			return _tRG(__v_raw, "originalPrice", __v_raw.originalPrice, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("originalPrice")) {
				return
			}
			val originalPrice = __v_raw.originalPrice
			__v_raw.originalPrice = value
			_tRS(__v_raw, "originalPrice", originalPrice, value)
		}
	override var desc: String
		get() {
			return _tRG(__v_raw, "desc", __v_raw.desc, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("desc")) {
				return
			}
			// This follows the same order as the other setters: refusal check, then capture of the
			// old value, then the raw write, then the _tRS call.
			val desc = __v_raw.desc
			__v_raw.desc = value
			_tRS(__v_raw, "desc", desc, value)
		}
}
