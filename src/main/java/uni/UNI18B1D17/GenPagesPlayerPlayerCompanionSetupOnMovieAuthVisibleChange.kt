/*
 * Handles movie auth sheet visibility changes by forwarding five captured Refs to
 * setupLambda104GenOnMovieAuthVisibleChangeFn along with the new value. The Refs are the
 * force-required flag, the sheet visibility, and the pending movie id, film type and comment flag.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class GenPagesPlayerPlayerCompanionSetupOnMovieAuthVisibleChange (private val movieAuthForceRequired: Ref<Boolean>,private val movieAuthSheetVisible: Ref<Boolean>,private val pendingMovieId: Ref<Number>,private val pendingRecommendFilmType: Ref<String>,private val pendingCommentAfterAuth: Ref<Boolean>): (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        GenPagesPlayerPlayer.setupLambda104GenOnMovieAuthVisibleChangeFn(movieAuthForceRequired, movieAuthSheetVisible, pendingMovieId, pendingRecommendFilmType, pendingCommentAfterAuth, visible);
    }
}
