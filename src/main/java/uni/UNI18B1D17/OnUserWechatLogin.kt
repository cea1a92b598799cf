/*
 * Callback that hands the captured continueUserPendingJump function to a GenPagesUserUser handler
 * each time it runs.
 */
package uni.UNI18B1D17

import kotlin.reflect.KFunction

internal class OnUserWechatLogin(
    private val continueUserPendingJump: KFunction<Unit>,
): () -> Unit {
    override fun invoke() {
        GenPagesUserUser.`setup$lambda$41$gen_onUserWechatLogin_fn`(continueUserPendingJump)
    }
}
