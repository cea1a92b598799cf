/*
 * Exposes the receiver's gen_getObjString_fn as a function from a non-null object and String key
 * to a String.
 */
package uni.UNI18B1D17

internal class ObjStringFunction(private val receiver: GenComponentsBVideoBVideo) : (Any, String) -> String {
  override fun invoke(obj: Any, key: String): String {
    return receiver.`gen_getObjString_fn`(obj, key)
  }
}
