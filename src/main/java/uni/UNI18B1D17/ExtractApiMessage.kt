/*
 * Maps an HttpResult and text to a string by passing both, after two captured function references,
 * to gen_extractApiMessage_fn.
 */
package uni.UNI18B1D17

import kotlin.reflect.KFunction

internal class ExtractApiMessage(
  private val firstNonEmpty: KFunction<String>,
  private val safeObjStr: KFunction<String>,
) : (HttpResult, String) -> String {
  override fun invoke(res: HttpResult, text: String): String {
    return gen_extractApiMessage_fn(firstNonEmpty, safeObjStr, res, text)
  }
}
