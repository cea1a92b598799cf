/*
 * String-returning callback that passes the captured safeStorageStr and safeStr functions to the
 * player page's current-user-id helper.
 */
package uni.UNI18B1D17

import kotlin.reflect.KFunction

@Suppress("UPPER_BOUND_VIOLATED")
internal class CurrentUserId (private val safeStorageStr: KFunction<String>, private val safeStr: KFunction<String>): Function0<String> {
    override fun invoke(): String {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_currentUserId_fn`(safeStorageStr, safeStr);
    }
}
