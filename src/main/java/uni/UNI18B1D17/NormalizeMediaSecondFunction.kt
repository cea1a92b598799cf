/*
 * Exposes the receiver's gen_normalizeMediaSecond_fn as a function from any value, null included,
 * to a Number.
 */
package uni.UNI18B1D17

internal class NormalizeMediaSecondFunction(private val receiver: GenComponentsBVideoBVideo) : (Any?) -> Number {
  override fun invoke(value: Any?): Number {
    return receiver.`gen_normalizeMediaSecond_fn`(value)
  }
}
