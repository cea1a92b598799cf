/*
 * Stateless singleton callable that forwards any value to GenPagesUserUser.gen_tryAsArray_fn.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray

object TryAsArray : (Any?) -> UTSArray<Any?> {
    override operator fun invoke(o: Any?): UTSArray<Any?> {
        return GenPagesUserUser.gen_tryAsArray_fn(o)
    }
}
