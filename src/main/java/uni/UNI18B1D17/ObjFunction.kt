/*
 * Exposes the receiver's gen_getObj_fn as a function from any non-null value to a UTSJSONObject.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSJSONObject

internal class ObjFunction(private val receiver: GenComponentsBVideoBVideo) : (Any) -> UTSJSONObject {
  override fun invoke(value: Any): UTSJSONObject {
    return receiver.`gen_getObj_fn`(value)
  }
}
