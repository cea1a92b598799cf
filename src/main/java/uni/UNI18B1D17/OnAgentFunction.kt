/*
 * Zero-argument handler that runs the page's onAgent routine with the requireUserLogin check.
 */
package uni.UNI18B1D17

import kotlin.reflect.KFunction

internal class OnAgentFunction(private val requireUserLogin: KFunction<Boolean>): Function0<Unit> {
    override fun invoke() {
        return GenPagesUserUser.`setup$lambda$41$gen_onAgent_fn`(requireUserLogin)
    }
}
