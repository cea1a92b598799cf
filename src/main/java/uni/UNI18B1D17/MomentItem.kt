package uni.UNI18B1D17

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * isLike is the only field with a default, false. Every other field must be passed in and is
 * JsonNotNull.
 */
open class MomentItem(id: String, author: String, timeText: String, body: String, images: UTSArray<String>, avatar: String, commentCount: Number, likeCount: Number, isLike: Boolean = false) : UTSReactiveObject() {
    @JsonNotNull
    open var id: String
    @JsonNotNull
    open var author: String
    @JsonNotNull
    open var timeText: String
    @JsonNotNull
    open var body: String
    @JsonNotNull
    open var images: UTSArray<String>
    @JsonNotNull
    open var avatar: String
    @JsonNotNull
    open var commentCount: Number
    @JsonNotNull
    open var likeCount: Number
    @JsonNotNull
    open var isLike: Boolean
    init {
        this.id = id
        this.author = author
        this.timeText = timeText
        this.body = body
        this.images = images
        this.avatar = avatar
        this.commentCount = commentCount
        this.likeCount = likeCount
        this.isLike = isLike
    }
    /**
     * Passes this instance itself, not a copy, as the wrapper's raw object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MomentItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip);
    }
}
