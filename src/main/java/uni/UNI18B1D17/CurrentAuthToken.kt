/*
 * A zero-argument callable that returns the string gen_currentAuthToken_fn builds from the two
 * captured function references.
 */
package uni.UNI18B1D17

import kotlin.reflect.KFunction

internal class CurrentAuthToken(
  private val firstNonEmpty: KFunction<String>,
  private val safeStorageStr: KFunction<String>,
) : () -> String {
  override fun invoke(): String {
    return gen_currentAuthToken_fn(firstNonEmpty, safeStorageStr)
  }
}
