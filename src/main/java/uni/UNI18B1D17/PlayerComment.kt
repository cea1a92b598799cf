/*
 * Holds a comment as six string fields, including an adminReply text, and supplies its reactive
 * wrapper on request.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PlayerComment : UTSReactiveObject {
    @JsonNotNull
    open var id: String
    @JsonNotNull
    open var avatar: String
    @JsonNotNull
    open var author: String
    @JsonNotNull
    open var time: String
    @JsonNotNull
    open var body: String
    @JsonNotNull
    open var adminReply: String
    constructor(id: String, avatar: String, author: String, time: String, body: String, adminReply: String) : super() {
        this.id = id
        this.avatar = avatar
        this.author = author
        this.time = time
        this.body = body
        this.adminReply = adminReply
    }
    /**
     * Returns a PlayerCommentReactiveObject built from this instance and the readonly, shallow and
     * skip flags as given.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PlayerCommentReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
