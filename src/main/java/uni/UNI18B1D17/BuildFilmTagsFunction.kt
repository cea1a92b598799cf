/*
 * Turns a details object into an array of strings by forwarding it, with the captured safeStr and
 * firstNonEmpty references, to a static GenPagesPlayerPlayer method.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

class BuildFilmTagsFunction (private val safeStr: KFunction<String>, private val firstNonEmpty: KFunction<String>) : (UTSJSONObject) -> UTSArray<String> {
    override fun invoke(details: UTSJSONObject): UTSArray<String> {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_buildFilmTags_fn`(safeStr, firstNonEmpty, details)
    }
}
