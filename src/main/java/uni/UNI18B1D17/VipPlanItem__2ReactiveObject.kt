/*
 * Proxies a VipPlanItem__2 by keeping it in __v_raw and routing each property through it instead
 * of through inherited state. A read hands the raw object, the key, the current raw value and the
 * readonly and shallow flags to _tRG and returns what comes back. A write is dropped when
 * __v_canSet denies the key. Otherwise the write captures the previous value, stores the new value
 * on the raw object and passes the key with both values to _tRS.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class VipPlanItem__2ReactiveObject: VipPlanItem__2, IUTSReactive<VipPlanItem__2> {
	override var __v_raw: VipPlanItem__2
	override var __v_isReadonly: Boolean
	override var __v_isShallow: Boolean
	override var __v_skip: Boolean
	/**
	 * The base constructor receives the raw object's values first. The raw reference and flags are
	 * assigned after it returns.
	 */
	constructor(__v_raw: VipPlanItem__2, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.id, __v_raw.name, __v_raw.days, __v_raw.price, __v_raw.originalPrice, __v_raw.desc) {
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
	 * Only the flags differ in the copy. Both proxies point at one raw object, so they see each
	 * other's writes.
	 */
	override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): VipPlanItem__2ReactiveObject {
		return VipPlanItem__2ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
	}
	override var id: String
		get() {
			return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
		}
		set(value) {
			if (!__v_canSet("id")) {
				return
			}
			// Capturing the previous value before the assignment is what lets _tRS receive
			// distinct old and new values.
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
			// This is the last setter and keeps the same check, capture, write and report sequence
			// as the ones above it.
			val desc = __v_raw.desc
			__v_raw.desc = value
			_tRS(__v_raw, "desc", desc, value)
		}
}
