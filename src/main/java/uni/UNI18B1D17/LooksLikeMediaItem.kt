/*
 * Boolean test of a UTSJSONObject item, decided by the GenPagesNewNew looksLikeMediaItem helper
 * using the captured safeStr function.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSJSONObject

import kotlin.reflect.KFunction

class LooksLikeMediaItem (
    private val safeStr: KFunction<String>
): Function1<UTSJSONObject, Boolean> {
    override operator fun invoke(item: UTSJSONObject): Boolean {
        return GenPagesNewNew.`setup$lambda$31$gen_looksLikeMediaItem_fn`(safeStr, item)
    }
}
