/*
 * Callback that passes the captured continueUserPendingJump function to a GenPagesUserUser handler
 * on each call.
 */
package uni.UNI18B1D17

import kotlin.reflect.KFunction

internal class OnUserGuestContinue(
    private val continueUserPendingJump: KFunction<Unit>,
): () -> Unit {
    override fun invoke() {
        GenPagesUserUser.`setup$lambda$41$gen_onUserGuestContinue_fn`(continueUserPendingJump)
    }
}
