/*
 * Holds the id, author, time, body and avatar strings of a reply entry, and is the raw type that
 * MomentReplyItemReactiveObject wraps.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class MomentReplyItem : UTSReactiveObject {
    @JsonNotNull
    open var id: String
    @JsonNotNull
    open var author: String
    @JsonNotNull
    open var time: String
    @JsonNotNull
    open var body: String
    @JsonNotNull
    open var avatar: String
    constructor(id: String, author: String, time: String, body: String, avatar: String) : super() {
        this.id = id
        this.author = author
        this.time = time
        this.body = body
        this.avatar = avatar
    }
    /**
     * Returns a new MomentReplyItemReactiveObject around this instance with the given flags, so
     * reads and writes through it reach these same fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MomentReplyItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
