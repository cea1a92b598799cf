/*
 * Exposes the receiver's gen_getQualityResolutionLabel_fn as a function from a non-null, untyped
 * item to a String.
 */
package uni.UNI18B1D17

internal class QualityResolutionLabelFunction(private val receiver: GenComponentsBVideoBVideo) : (Any) -> String {
  override fun invoke(item: Any): String {
    return receiver.`gen_getQualityResolutionLabel_fn`(item)
  }
}
