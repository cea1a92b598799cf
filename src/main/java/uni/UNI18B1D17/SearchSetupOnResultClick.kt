/*
 * Takes a tapped SearchItem and forwards it to gen_onResultClick_fn as the last argument, after
 * the hasUserLoggedIn reference and the pending player id, film type and sheet-visibility refs.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SearchSetupOnResultClick(private val hasUserLoggedIn: KFunction<Boolean>, private val pendingSearchPlayerId: Ref<Number>, private val pendingSearchFilmType: Ref<String>, private val searchAuthSheetVisible: Ref<Boolean>): Function1<SearchItem, Unit> {
    override fun invoke(data: SearchItem) {
        return gen_onResultClick_fn(hasUserLoggedIn, pendingSearchPlayerId, pendingSearchFilmType, searchAuthSheetVisible, data)
    }
}
