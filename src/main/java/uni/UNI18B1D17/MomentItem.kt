/*
 * Holds one moment post: author, time text, body, image list, avatar, comment and like counts, and
 * a like flag that defaults to false. It can produce a reactive wrapper of itself.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class MomentItem(id: String, author: String, timeText: String, body: String, images: UTSArray<String>, avatar: String, commentCount: Number, likeCount: Number, isLike: Boolean = false) : UTSReactiveObject() {
    /**
     * Each field is open, so a subclass can override its accessors.
     */
    @JsonNotNull
    open var id: String = id
    @JsonNotNull
    open var author: String = author
    @JsonNotNull
    open var timeText: String = timeText
    @JsonNotNull
    open var body: String = body
    @JsonNotNull
    open var images: UTSArray<String> = images
    @JsonNotNull
    open var avatar: String = avatar
    @JsonNotNull
    open var commentCount: Number = commentCount
    @JsonNotNull
    open var likeCount: Number = likeCount
    @JsonNotNull
    open var isLike: Boolean = isLike
    /**
     * Hands this very instance to MomentItemReactiveObject as its raw object and passes the
     * readonly, shallow and skip flags through unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MomentItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
