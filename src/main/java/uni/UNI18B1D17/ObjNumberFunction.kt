/*
 * Exposes the receiver's gen_getObjNumber_fn as a function from a non-null object and String key
 * to a Number.
 */
package uni.UNI18B1D17

internal class ObjNumberFunction(private val receiver: GenComponentsBVideoBVideo) : (Any, String) -> Number {
  override fun invoke(obj: Any, key: String): Number {
    return receiver.`gen_getObjNumber_fn`(obj, key)
  }
}
