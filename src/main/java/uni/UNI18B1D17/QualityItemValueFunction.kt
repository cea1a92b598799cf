package uni.UNI18B1D17

/**
 * Returns the receiver's String without change and adds no fallback of its own.
 */
internal class QualityItemValueFunction(private val receiver: GenComponentsBVideoBVideo) : (Any) -> String {
  override fun invoke(p0: Any): String {
    return receiver.`gen_getQualityItemValue_fn`(p0)
  }
}
