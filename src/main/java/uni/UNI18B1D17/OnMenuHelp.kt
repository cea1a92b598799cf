/*
 * Callback that hands the captured openHelpServiceSheet function to a GenPagesUserUser handler
 * whenever it is invoked.
 */
package uni.UNI18B1D17

import kotlin.reflect.KFunction

internal class OnMenuHelp(
    private val openHelpServiceSheet: KFunction<Unit>,
): () -> Unit {
    override fun invoke() {
        GenPagesUserUser.`setup$lambda$41$gen_onMenuHelp_fn`(openHelpServiceSheet)
    }
}
