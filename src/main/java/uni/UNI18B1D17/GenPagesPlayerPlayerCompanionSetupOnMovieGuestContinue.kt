/*
 * Guest-continue callback that pairs the continuePendingMovieIfNeeded function reference with the
 * pending-comment Ref and sends both to setupLambda104GenOnMovieGuestContinueFn on every call.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesPlayerPlayerCompanionSetupOnMovieGuestContinue (private val continuePendingMovieIfNeeded: KFunction<Unit>,private val pendingCommentAfterAuth: Ref<Boolean>): () -> Unit {
    override fun invoke() {
        GenPagesPlayerPlayer.setupLambda104GenOnMovieGuestContinueFn(continuePendingMovieIfNeeded, pendingCommentAfterAuth);
    }
}
