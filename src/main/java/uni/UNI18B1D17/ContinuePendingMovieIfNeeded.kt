/*
 * Binds the pending movie id, recommend film type, the two auth flags and the two loader functions
 * into one no-argument callback. Each call forwards all six to the player page's helper. The state
 * is passed as Refs, so the helper sees their values at call time rather than at construction.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

@Suppress("UPPER_BOUND_VIOLATED")
internal class ContinuePendingMovieIfNeeded (private val pendingMovieId: Ref<Number>, private val pendingRecommendFilmType: Ref<String>, private val movieAuthForceRequired: Ref<Boolean>, private val movieAuthSheetVisible: Ref<Boolean>, private val openRecommendTarget: KFunction<Unit>, private val loadMovieById: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        GenPagesPlayerPlayer.`setup$lambda$104$gen_continuePendingMovieIfNeeded_fn`(pendingMovieId, pendingRecommendFilmType, movieAuthForceRequired, movieAuthSheetVisible, openRecommendTarget, loadMovieById);
    }
}
