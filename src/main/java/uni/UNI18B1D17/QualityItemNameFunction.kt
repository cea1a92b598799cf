package uni.UNI18B1D17

/**
 * item is forwarded untyped, so any value type-checks at this point.
 */
internal class QualityItemNameFunction(private val receiver: GenComponentsBVideoBVideo) : (Any) -> String {
  override fun invoke(item: Any): String {
    return receiver.`gen_getQualityItemName_fn`(item)
  }
}
