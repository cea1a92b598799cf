/*
 * Turns a no-argument call into GenPagesViewView.gen_onMovieWechatLogin_fn, passing the captured
 * sheet Ref, the pending-purchase Ref and two function references in constructor order.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesViewViewCompanionSetupOnMovieWechatLogin(private val movieAuthSheetVisible: Ref<Boolean>, private val refreshUserProfileIfLoggedIn: KFunction<Unit>, private val pendingBuyEpisodeAfterAuth: Ref<Boolean>, private val onViewVipBuyEpisode: KFunction<Unit>): () -> Unit {
    override fun invoke(): Unit {
        // The arguments are positional, so the order here must match the target function's
        // parameters.
        return GenPagesViewView.gen_onMovieWechatLogin_fn(movieAuthSheetVisible, refreshUserProfileIfLoggedIn, pendingBuyEpisodeAfterAuth, onViewVipBuyEpisode);
    }
}
