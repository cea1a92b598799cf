/*
 * Holds only the continueSearchPendingJump function reference and passes it to
 * gen_onSearchGuestContinue_fn when invoked.
 */
package uni.UNI18B1D17

import kotlin.reflect.KFunction

internal class SearchSetupOnSearchGuestContinue(private val continueSearchPendingJump: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        return gen_onSearchGuestContinue_fn(continueSearchPendingJump)
    }
}
