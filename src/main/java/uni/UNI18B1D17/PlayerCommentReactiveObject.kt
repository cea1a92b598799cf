/*
 * Wraps a PlayerComment so that each of its six string fields is read and written through the
 * reactive helpers rather than directly. Each getter passes the raw field value and the wrapper's
 * read-only and shallow flags to _tRG and returns what it yields. Each setter first asks
 * __v_canSet, then writes the raw object and passes the old and new values to _tRS. The wrapper
 * keeps no data of its own beyond the raw reference and three flags, so every read and write lands
 * on __v_raw.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class PlayerCommentReactiveObject : PlayerComment, IUTSReactive<PlayerComment> {
    override var __v_raw: PlayerComment
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean = false
    override var id: String
        get() {
		    return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
			// When __v_canSet refuses, the assignment is dropped silently: nothing is written and
			// _tRS is not called.
			if (!__v_canSet("id")) {
				return
			}
			// The old value is captured before the write, and _tRS runs only after __v_raw already
			// holds newValue; every other setter here keeps the same order.
			var oldValue = this.__v_raw.id
			this.__v_raw.id = newValue
			_tRS(__v_raw, "id", oldValue, newValue)
        }

    override var avatar: String
        get() {
		    return _tRG(__v_raw, "avatar", __v_raw.avatar, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
			if (!__v_canSet("avatar")) {
				return
			}
			var oldValue = this.__v_raw.avatar
			this.__v_raw.avatar = newValue
			_tRS(__v_raw, "avatar", oldValue, newValue)
        }

    override var author: String
        get() {
		    return _tRG(__v_raw, "author", __v_raw.author, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
			if (!__v_canSet("author")) {
				return
			}
			var oldValue = this.__v_raw.author
			this.__v_raw.author = newValue
			_tRS(__v_raw, "author", oldValue, newValue)
        }

    override var time: String
        get() {
		    return _tRG(__v_raw, "time", __v_raw.time, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
			if (!__v_canSet("time")) {
				return
			}
			var oldValue = this.__v_raw.time
			this.__v_raw.time = newValue
			_tRS(__v_raw, "time", oldValue, newValue)
        }

    override var body: String
        get() {
		    return _tRG(__v_raw, "body", __v_raw.body, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
			if (!__v_canSet("body")) {
				return
			}
			var oldValue = this.__v_raw.body
			this.__v_raw.body = newValue
			_tRS(__v_raw, "body", oldValue, newValue)
        }

    override var adminReply: String
        get() {
		    return _tRG(__v_raw, "adminReply", __v_raw.adminReply, __v_isReadonly, __v_isShallow)
        }
        set(newValue) {
			if (!__v_canSet("adminReply")) {
				return
			}
			var oldValue = this.__v_raw.adminReply
			this.__v_raw.adminReply = newValue
			_tRS(__v_raw, "adminReply", oldValue, newValue)
        }
    /**
     * The superclass constructor gets copies of the raw fields only to fill its required
     * parameters. The overridden accessors never read those copies, so they go stale once __v_raw
     * changes.
     */
    constructor(`__v_raw`: PlayerComment, `__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean) : super(__v_raw.id, __v_raw.avatar, __v_raw.author, __v_raw.time, __v_raw.body, __v_raw.adminReply) {
		this.__v_raw = __v_raw
		this.__v_isReadonly = __v_isReadonly
		this.__v_isShallow = __v_isShallow
		this.__v_skip = __v_skip
    }
    /**
     * The clone wraps the same __v_raw with new flags, so a write through either wrapper is seen
     * by both.
     */
    override fun `__v_clone`(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): PlayerCommentReactiveObject {
		return PlayerCommentReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
