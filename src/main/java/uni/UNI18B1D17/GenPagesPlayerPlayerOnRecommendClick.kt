/*
 * Wraps a handler for a tapped PosterGridThreeItem as a one-argument callback. The constructor
 * captures the episode-id parser, login check, two pending-target refs, the auth-sheet flag and
 * the opener. Each call hands all of them, plus the item, to setupLambda104GenOnRecommendClickFn.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesPlayerPlayerOnRecommendClick(
    private val parseEpisodeIdToInt: KFunction<Number>,
    private val hasUserLoggedIn: KFunction<Boolean>,
    private val pendingMovieId: Ref<Number>,
    private val pendingRecommendFilmType: Ref<String>,
    private val movieAuthSheetVisible: Ref<Boolean>,
    private val openRecommendTarget: KFunction<Unit>
) : Function1<PosterGridThreeItem, Unit> {
    override fun invoke(item: PosterGridThreeItem) {
        return GenPagesPlayerPlayer.setupLambda104GenOnRecommendClickFn(parseEpisodeIdToInt, hasUserLoggedIn, pendingMovieId, pendingRecommendFilmType, movieAuthSheetVisible, openRecommendTarget, item);
    }
}
