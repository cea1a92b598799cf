/*
 * Boolean callback that gives the captured auth-token function to the player page's login-check
 * helper and returns its answer.
 */
package uni.UNI18B1D17

import kotlin.reflect.KFunction

@Suppress("UPPER_BOUND_VIOLATED")
internal class GenPagesPlayerPlayerHasUserLoggedIn (private val currentAuthToken: KFunction<String>): Function0<Boolean> {
    override fun invoke(): Boolean {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_hasUserLoggedIn_fn`(currentAuthToken);
    }
}
