/*
 * Mirrors the result-click wrapper but takes a PosterGridThreeItem, which it forwards last to
 * gen_onResultPosterClick_fn after the hasUserLoggedIn reference and the three pending-jump refs.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SearchSetupOnResultPosterClick(private val hasUserLoggedIn: KFunction<Boolean>, private val pendingSearchPlayerId: Ref<Number>, private val pendingSearchFilmType: Ref<String>, private val searchAuthSheetVisible: Ref<Boolean>): Function1<PosterGridThreeItem, Unit> {
    override fun invoke(data: PosterGridThreeItem) {
        return gen_onResultPosterClick_fn(hasUserLoggedIn, pendingSearchPlayerId, pendingSearchFilmType, searchAuthSheetVisible, data)
    }
}
