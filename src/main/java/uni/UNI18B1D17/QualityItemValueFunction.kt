/*
 * Exposes the receiver's gen_getQualityItemValue_fn as a function from a non-null, untyped item to
 * a String.
 */
package uni.UNI18B1D17

internal class QualityItemValueFunction(private val receiver: GenComponentsBVideoBVideo) : (Any) -> String {
  override fun invoke(item: Any): String {
    return receiver.`gen_getQualityItemValue_fn`(item)
  }
}
