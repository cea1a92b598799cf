/*
 * Proxies seq, action and sec of a wrapped PlayerVideoCommand. Getters return what _tRG yields for
 * the raw value under the current read-only and shallow flags. Setters check __v_canSet, write the
 * raw command, then call _tRS with the old and new values. All three properties follow that same
 * setter order.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class PlayerVideoCommandReactiveObject : PlayerVideoCommand, IUTSReactive<PlayerVideoCommand> {
    override var __v_raw: PlayerVideoCommand
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean = false
    override var seq: Number
        get() {
		    return _tRG(__v_raw, "seq", __v_raw.seq, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
			if (!__v_canSet("seq")) {
				return
			}
			// oldValue must be captured here, because after the next line __v_raw.seq already
			// holds newValue, which is what _tRS receives as the new value.
			var oldValue = this.__v_raw.seq
			this.__v_raw.seq = newValue
			_tRS(__v_raw, "seq", oldValue, newValue)
        }

    override var action: String
        get() {
		    return _tRG(__v_raw, "action", __v_raw.action, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
			if (!__v_canSet("action")) {
				return
			}
			var oldValue = this.__v_raw.action
			this.__v_raw.action = newValue
			_tRS(__v_raw, "action", oldValue, newValue)
        }

    override var sec: Number
        get() {
		    return _tRG(__v_raw, "sec", __v_raw.sec, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
			if (!__v_canSet("sec")) {
				return
			}
			var oldValue = this.__v_raw.sec
			this.__v_raw.sec = newValue
			_tRS(__v_raw, "sec", oldValue, newValue)
        }
    constructor(`__v_raw`: PlayerVideoCommand, `__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean) : super(__v_raw.seq, __v_raw.action, __v_raw.sec) {
		this.__v_raw = __v_raw
		this.__v_isReadonly = __v_isReadonly
		this.__v_isShallow = __v_isShallow
		this.__v_skip = __v_skip
    }
    /**
     * The clone shares __v_raw, so changing seq through the clone also changes what this wrapper
     * reads.
     */
    override fun `__v_clone`(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): PlayerVideoCommandReactiveObject {
		return PlayerVideoCommandReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
