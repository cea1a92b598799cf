/*
 * Wraps a MomentItem so that every field read and write goes to the wrapped __v_raw object through
 * the uniapp reactivity helpers. Each getter passes the key, the current raw value and the
 * readonly and shallow flags to _tRG. Each setter first asks __v_canSet, then writes the raw field
 * and reports old and new values to _tRS. Because values live in __v_raw, every wrapper of one raw
 * item sees the same data.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class MomentItemReactiveObject : MomentItem, IUTSReactive<MomentItem> {
    /**
     * The underlying MomentItem that all nine property getters and setters read or write; clones
     * made by __v_clone keep this same reference.
     */
    override var __v_raw: MomentItem;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The base constructor receives the raw item's current field values, but the overridden
     * properties below never read back what the base class holds; they always go through __v_raw.
     */
    constructor(__v_raw: MomentItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.id, __v_raw.author, __v_raw.timeText, __v_raw.body, __v_raw.images, __v_raw.avatar, __v_raw.commentCount, __v_raw.likeCount, __v_raw.isLike) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Creates another wrapper around the same __v_raw with new flags, so nothing is copied: a
     * readonly clone still sees a likeCount set through this wrapper.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MomentItemReactiveObject {
        return MomentItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // If __v_canSet rejects the key, the assignment is dropped silently: the raw field
            // keeps its value and _tRS is not called.
            if (!__v_canSet("id")) {
                return;
            }
            // The old value is read before the write so that _tRS receives both the previous and
            // the new id; every setter below repeats this order.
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
    override var timeText: String
        get() {
            return _tRG(__v_raw, "timeText", __v_raw.timeText, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("timeText")) {
                return;
            }
            val oldValue = __v_raw.timeText;
            __v_raw.timeText = value;
            _tRS(__v_raw, "timeText", oldValue, value);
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
    override var images: UTSArray<String>
        get() {
            return _tRG(__v_raw, "images", __v_raw.images, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("images")) {
                return;
            }
            val oldValue = __v_raw.images;
            __v_raw.images = value;
            _tRS(__v_raw, "images", oldValue, value);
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
    override var commentCount: Number
        get() {
            return _tRG(__v_raw, "commentCount", __v_raw.commentCount, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("commentCount")) {
                return;
            }
            val oldValue = __v_raw.commentCount;
            __v_raw.commentCount = value;
            _tRS(__v_raw, "commentCount", oldValue, value);
        }
    override var likeCount: Number
        get() {
            return _tRG(__v_raw, "likeCount", __v_raw.likeCount, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("likeCount")) {
                return;
            }
            val oldValue = __v_raw.likeCount;
            __v_raw.likeCount = value;
            _tRS(__v_raw, "likeCount", oldValue, value);
        }
    override var isLike: Boolean
        get() {
            return _tRG(__v_raw, "isLike", __v_raw.isLike, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            if (!__v_canSet("isLike")) {
                return;
            }
            val oldValue = __v_raw.isLike;
            __v_raw.isLike = value;
            _tRS(__v_raw, "isLike", oldValue, value);
        }
}
