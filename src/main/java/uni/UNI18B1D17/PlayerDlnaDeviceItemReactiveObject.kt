/*
 * Gives a reactive view over a PlayerDlnaDeviceItem. Its id, friendlyName and modelName are each
 * read through _tRG with the raw value and the wrapper's read-only and shallow flags. Writes are
 * guarded by __v_canSet, stored into __v_raw, then reported to _tRS with the old and new values.
 * Reads and writes always go to the wrapped raw instance.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class PlayerDlnaDeviceItemReactiveObject : PlayerDlnaDeviceItem, IUTSReactive<PlayerDlnaDeviceItem> {
    override var __v_raw: PlayerDlnaDeviceItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean = false
    override var id: String
        get() {
		    return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
			// A refused set returns without touching __v_raw or calling _tRS.
			if (!__v_canSet("id")) {
				return
			}
			var oldValue = this.__v_raw.id
			this.__v_raw.id = newValue
			_tRS(__v_raw, "id", oldValue, newValue)
        }

    override var friendlyName: String
        get() {
		    return _tRG(__v_raw, "friendlyName", __v_raw.friendlyName, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
			if (!__v_canSet("friendlyName")) {
				return
			}
			var oldValue = this.__v_raw.friendlyName
			this.__v_raw.friendlyName = newValue
			_tRS(__v_raw, "friendlyName", oldValue, newValue)
        }

    override var modelName: String
        get() {
		    return _tRG(__v_raw, "modelName", __v_raw.modelName, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
			if (!__v_canSet("modelName")) {
				return
			}
			var oldValue = this.__v_raw.modelName
			this.__v_raw.modelName = newValue
			_tRS(__v_raw, "modelName", oldValue, newValue)
        }
    /**
     * The superclass fields are seeded from the raw item, but these accessors never use them
     * afterwards.
     */
    constructor(`__v_raw`: PlayerDlnaDeviceItem, `__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean) : super(__v_raw.id, __v_raw.friendlyName, __v_raw.modelName) {
		this.__v_raw = __v_raw
		this.__v_isReadonly = __v_isReadonly
		this.__v_isShallow = __v_isShallow
		this.__v_skip = __v_skip
    }
    /**
     * Returns a sibling wrapper over the same raw item that differs only in its flags.
     */
    override fun `__v_clone`(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): PlayerDlnaDeviceItemReactiveObject {
		return PlayerDlnaDeviceItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
