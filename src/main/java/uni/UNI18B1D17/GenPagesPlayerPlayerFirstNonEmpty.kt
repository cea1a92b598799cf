/*
 * Two-argument callback that takes a JSON object and a list of keys. It returns the String that
 * the player page's helper picks for them, using the captured safeStr function.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

@Suppress("UPPER_BOUND_VIOLATED")
internal class GenPagesPlayerPlayerFirstNonEmpty (private val safeStr: KFunction<String>): Function2<UTSJSONObject, UTSArray<String>, String> {
    override fun invoke(json: UTSJSONObject, keys: UTSArray<String>): String {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_firstNonEmpty_fn`(safeStr, json, keys);
    }
}
