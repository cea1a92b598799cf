/*
 * Supplies a String from the player page's helper, giving it the captured current-user-id function
 * to call.
 */
package uni.UNI18B1D17

import kotlin.reflect.KFunction

@Suppress("UPPER_BOUND_VIOLATED")
internal class CurrentAgentId (private val currentUserId: KFunction<String>): Function0<String> {
    override fun invoke(): String {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_currentAgentId_fn`(currentUserId);
    }
}
