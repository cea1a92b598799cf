/*
 * Zero-argument callback that passes the commentModalVisible Ref to a static page method, so any
 * change it makes lands in that shared Ref.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

class CloseCommentModalCallback (private val commentModalVisible: Ref<Boolean>): () -> Unit {
    override fun invoke(): Unit {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_closeCommentModal_fn`(commentModalVisible)
    }
}
