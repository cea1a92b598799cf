/*
 * Adapts a top-level parser into a one-argument callable. The three helper functions are captured
 * at construction, and each call forwards them along with the raw data.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class ParseUserMediaRows(private val resolveUserMediaArray: KFunction<UTSArray<Any>>, private val firstNonEmpty: KFunction<String>, private val safeObjStr: KFunction<String>): Function1<Any?, UTSArray<HistoryItem>> {
    /**
     * The nullable data is passed through unchanged, with no check before forwarding.
     */
    override fun invoke(data: Any?): UTSArray<HistoryItem> {
        return gen_parseUserMediaRows_fn(resolveUserMediaArray, firstNonEmpty, safeObjStr, data)
    }
}
