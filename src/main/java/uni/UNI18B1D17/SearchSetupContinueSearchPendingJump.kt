/*
 * Holds the pending player id, film type and auth-sheet visibility refs, and passes all three to
 * gen_continueSearchPendingJump_fn when invoked without arguments.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class SearchSetupContinueSearchPendingJump(private val pendingSearchPlayerId: Ref<Number>, private val pendingSearchFilmType: Ref<String>, private val searchAuthSheetVisible: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        return gen_continueSearchPendingJump_fn(pendingSearchPlayerId, pendingSearchFilmType, searchAuthSheetVisible)
    }
}
