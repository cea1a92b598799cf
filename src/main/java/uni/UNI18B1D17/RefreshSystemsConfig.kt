/*
 * A zero-argument callable that passes its one captured function reference to
 * gen_refreshSystemsConfig_fn.
 */
package uni.UNI18B1D17

import kotlin.reflect.KFunction

internal class RefreshSystemsConfig(
  private val applySystemsWebConfig: KFunction<Unit>,
) : () -> Unit {
  override fun invoke() {
    gen_refreshSystemsConfig_fn(applySystemsWebConfig)
  }
}
