/*
 * Packages nine captured refs and function references, from the comment draft through the comment
 * count and reload function, into a no-argument callback that forwards them unchanged on every
 * invocation.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesPlayerPlayerOnSendComment(
    private val commentDraft: Ref<String>,
    private val commentSubmitting: Ref<Boolean>,
    private val hasUserLoggedIn: KFunction<Boolean>,
    private val pendingCommentAfterAuth: Ref<Boolean>,
    private val movieAuthSheetVisible: Ref<Boolean>,
    private val pageId: Ref<Number>,
    private val commentModalVisible: Ref<Boolean>,
    private val commentsCount: Ref<Number>,
    private val loadComments: KFunction<Unit>
) : Function0<Unit> {
    /**
     * Argument order must match setupLambda104GenOnSendCommentFn exactly: four of these are
     * Ref<Boolean> and two are Ref<Number>, so a swap would still compile.
     */
    override fun invoke() {
        return GenPagesPlayerPlayer.setupLambda104GenOnSendCommentFn(commentDraft, commentSubmitting, hasUserLoggedIn, pendingCommentAfterAuth, movieAuthSheetVisible, pageId, commentModalVisible, commentsCount, loadComments);
    }
}
