/*
 * Converts an untyped value into a UTSArray of EpisodeItem__1 by handing it to a static
 * GenPagesViewView helper.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * The captured readers go to the helper in the order readAnyArray, safeInt, safeStr, with the raw
 * value last.
 */
internal class GenPagesViewViewSetupReturnParseEpisodeItems(private val readAnyArray: KFunction<UTSArray<Any?>>, private val safeInt: KFunction<Number>, private val safeStr: KFunction<String>): Function1<Any?, UTSArray<EpisodeItem__1>> {
    override fun invoke(raw: Any?): UTSArray<EpisodeItem__1> {
        return GenPagesViewView.`setup$lambda$56$gen_parseEpisodeItems_fn`(readAnyArray, safeInt, safeStr, raw)
    }
}
