/*
 * A zero-argument callable that hands the currentAuthToken and syncAgentBalanceFromUserData
 * function references, uncalled, to gen_refreshAgentBalanceIfLoggedIn_fn.
 */
package uni.UNI18B1D17

import kotlin.reflect.KFunction

internal class RefreshAgentBalanceIfLoggedIn(
  private val currentAuthToken: KFunction<String>,
  private val syncAgentBalanceFromUserData: KFunction<Unit>,
) : () -> Unit {
  override fun invoke() {
    gen_refreshAgentBalanceIfLoggedIn_fn(currentAuthToken, syncAgentBalanceFromUserData)
  }
}
