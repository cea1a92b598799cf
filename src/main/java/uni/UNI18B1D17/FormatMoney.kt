/*
 * A stateless singleton callable that returns gen_formatMoney_fn's result for the given string.
 */
package uni.UNI18B1D17

internal object FormatMoney : (String) -> String {
  override fun invoke(value: String): String {
    return gen_formatMoney_fn(value)
  }
}
