/*
 * Holds the pending-comment flag, the login check and the comment-modal flag for the after-auth
 * comment handler. When built from the same Refs as OnWriteCommentFunction, both objects act on
 * one shared state.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class OpenCommentModalAfterAuthIfNeededFunction(private val pendingCommentAfterAuth: Ref<Boolean>, private val hasUserLoggedIn: KFunction<Boolean>, private val commentModalVisible: Ref<Boolean>): Function0<Unit> {
    override operator fun invoke(): Unit {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_openCommentModalAfterAuthIfNeeded_fn`(pendingCommentAfterAuth, hasUserLoggedIn, commentModalVisible)
    }
}
