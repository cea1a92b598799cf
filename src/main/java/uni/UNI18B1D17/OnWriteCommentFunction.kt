/*
 * Wraps the write-comment handler as a Function0 holding a login check plus the pending-comment,
 * auth-sheet and comment-modal flags. hasUserLoggedIn is a function reference, not a stored
 * Boolean, so it can be evaluated fresh on each call.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class OnWriteCommentFunction(private val hasUserLoggedIn: KFunction<Boolean>, private val pendingCommentAfterAuth: Ref<Boolean>, private val movieAuthSheetVisible: Ref<Boolean>, private val commentModalVisible: Ref<Boolean>): Function0<Unit> {
    override operator fun invoke(): Unit {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_onWriteComment_fn`(hasUserLoggedIn, pendingCommentAfterAuth, movieAuthSheetVisible, commentModalVisible)
    }
}
