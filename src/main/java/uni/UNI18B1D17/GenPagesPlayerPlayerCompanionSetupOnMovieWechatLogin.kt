/*
 * Login callback that holds the continuePendingMovieIfNeeded and openCommentModalAfterAuthIfNeeded
 * function references and passes both unchanged to setupLambda104GenOnMovieWechatLoginFn.
 */
package uni.UNI18B1D17

import kotlin.reflect.KFunction

internal class GenPagesPlayerPlayerCompanionSetupOnMovieWechatLogin (private val continuePendingMovieIfNeeded: KFunction<Unit>,private val openCommentModalAfterAuthIfNeeded: KFunction<Unit>): () -> Unit {
    override fun invoke() {
        GenPagesPlayerPlayer.setupLambda104GenOnMovieWechatLoginFn(continuePendingMovieIfNeeded, openCommentModalAfterAuthIfNeeded);
    }
}
