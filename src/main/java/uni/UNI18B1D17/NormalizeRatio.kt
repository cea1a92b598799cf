/*
 * A stateless singleton that returns gen_normalizeRatio_fn applied to the given string.
 */
package uni.UNI18B1D17

internal object NormalizeRatio : (String) -> String {
  override fun invoke(value: String): String {
    return gen_normalizeRatio_fn(value)
  }
}
