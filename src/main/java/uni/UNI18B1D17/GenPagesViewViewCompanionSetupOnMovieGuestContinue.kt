/*
 * Takes no arguments and passes both captured Refs to
 * GenPagesViewView.gen_onMovieGuestContinue_fn, so any write there reaches every other holder of
 * those Refs.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class GenPagesViewViewCompanionSetupOnMovieGuestContinue(private val movieAuthSheetVisible: Ref<Boolean>, private val pendingBuyEpisodeAfterAuth: Ref<Boolean>): () -> Unit {
    override fun invoke(): Unit {
        return GenPagesViewView.gen_onMovieGuestContinue_fn(movieAuthSheetVisible, pendingBuyEpisodeAfterAuth);
    }
}
