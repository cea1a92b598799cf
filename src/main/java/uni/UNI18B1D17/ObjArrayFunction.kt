package uni.UNI18B1D17

import io.dcloud.uts.UTSArray

/**
 * Passes both arguments in the same order, the object first and the String second.
 */
internal class ObjArrayFunction(private val receiver: GenComponentsBVideoBVideo) : (Any, String) -> UTSArray<Any> {
  override fun invoke(p0: Any, p1: String): UTSArray<Any> {
    return receiver.`gen_getObjArray_fn`(p0, p1)
  }
}
