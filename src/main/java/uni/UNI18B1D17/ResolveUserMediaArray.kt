/*
 * Forwards nullable data and a captured array-conversion function to a top-level function, and
 * returns the UTSArray it produces.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class ResolveUserMediaArray(private val tryAsArray: KFunction<UTSArray<Any>>): Function1<Any?, UTSArray<Any>> {
    override fun invoke(data: Any?): UTSArray<Any> {
        return gen_resolveUserMediaArray_fn(tryAsArray, data)
    }
}
