/*
 * Exposes the receiver's gen_getObjArray_fn as a two-argument function taking a non-null object
 * and a String key, yielding a UTSArray.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray

internal class ObjArrayFunction(private val receiver: GenComponentsBVideoBVideo) : (Any, String) -> UTSArray<Any> {
  override fun invoke(obj: Any, key: String): UTSArray<Any> {
    return receiver.`gen_getObjArray_fn`(obj, key)
  }
}
