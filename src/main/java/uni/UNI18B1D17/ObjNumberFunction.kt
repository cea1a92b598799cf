package uni.UNI18B1D17

/**
 * The Number result comes from the receiver as it is, with no conversion here.
 */
internal class ObjNumberFunction(private val receiver: GenComponentsBVideoBVideo) : (Any, String) -> Number {
  override fun invoke(p0: Any, p1: String): Number {
    return receiver.`gen_getObjNumber_fn`(p0, p1)
  }
}
