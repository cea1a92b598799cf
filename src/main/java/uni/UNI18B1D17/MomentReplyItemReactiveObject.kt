/*
 * Wraps a MomentReplyItem so that each of its five properties reads through _tRG with the raw
 * value and the readonly and shallow flags. Writes go ahead only after __v_canSet allows the key;
 * the value is then stored into __v_raw, and the old and new values are passed to _tRS. Values are
 * always taken from and stored in __v_raw.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class MomentReplyItemReactiveObject : MomentReplyItem, IUTSReactive<MomentReplyItem> {
    override var __v_raw: MomentReplyItem;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The base constructor gets the raw reply's strings as they are at wrap time, for example its
     * time, but later reads still come from __v_raw, so changes made directly on the raw reply
     * show up here.
     */
    constructor(__v_raw: MomentReplyItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.author, __v_raw.time, __v_raw.body, __v_raw.avatar) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds another view of the same raw reply with different flags; the reply itself is not
     * copied.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MomentReplyItemReactiveObject {
        return MomentReplyItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // A rejected key returns before oldValue is read, so neither the raw field changes nor
            // any _tRS call happens.
            if (!__v_canSet("id")) {
                return;
            }
            val oldValue = __v_raw.id;
            __v_raw.id = value;
            _tRS(__v_raw, "id", oldValue, value);
        }
    override var author: String
        get() {
            return _tRG(__v_raw, "author", __v_raw.author, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("author")) {
                return;
            }
            val oldValue = __v_raw.author;
            __v_raw.author = value;
            _tRS(__v_raw, "author", oldValue, value);
        }
    override var time: String
        get() {
            return _tRG(__v_raw, "time", __v_raw.time, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("time")) {
                return;
            }
            val oldValue = __v_raw.time;
            __v_raw.time = value;
            _tRS(__v_raw, "time", oldValue, value);
        }
    override var body: String
        get() {
            return _tRG(__v_raw, "body", __v_raw.body, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("body")) {
                return;
            }
            val oldValue = __v_raw.body;
            __v_raw.body = value;
            _tRS(__v_raw, "body", oldValue, value);
        }
    override var avatar: String
        get() {
            return _tRG(__v_raw, "avatar", __v_raw.avatar, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("avatar")) {
                return;
            }
            val oldValue = __v_raw.avatar;
            __v_raw.avatar = value;
            _tRS(__v_raw, "avatar", oldValue, value);
        }
}
