/*
 * Converts an untyped value into a UTSArray of EpisodeQualityItem__1 by delegating to a
 * GenPagesViewView helper. The captured array, URL, string and int reader functions go to it in
 * constructor order.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesViewViewSetupReturnParseQualityRows(private val readAnyArray: KFunction<UTSArray<Any?>>, private val normalizeVideoUrl: KFunction<String>, private val safeStr: KFunction<String>, private val safeInt: KFunction<Number>): Function1<Any?, UTSArray<EpisodeQualityItem__1>> {
    override fun invoke(raw: Any?): UTSArray<EpisodeQualityItem__1> {
        return GenPagesViewView.`setup$lambda$56$gen_parseQualityRows_fn`(readAnyArray, normalizeVideoUrl, safeStr, safeInt, raw)
    }
}
