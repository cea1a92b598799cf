/*
 * One-argument callable that forwards an action name, a login-check function and three reactive
 * refs to a top-level function, and returns that function's Boolean result.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class RequireUserLogin(private val hasUserLoggedIn: KFunction<Boolean>, private val pendingUserPlayerId: Ref<Number>, private val pendingUserAuthAction: Ref<String>, private val userAuthSheetVisible: Ref<Boolean>): Function1<String, Boolean> {
    override fun invoke(action: String): Boolean {
        // The refs are passed as objects, so any value the delegate writes into them is seen by
        // every other holder.
        return gen_requireUserLogin_fn(hasUserLoggedIn, pendingUserPlayerId, pendingUserAuthAction, userAuthSheetVisible, action)
    }
}
