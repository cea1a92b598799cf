/*
 * Turns a row object into a tag list by forwarding it, with two captured string helpers, to the
 * page's tag builder.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

import kotlin.reflect.KFunction

internal class BuildTags(private val firstNonEmpty: KFunction<String>, private val safeStr: KFunction<String>): (UTSJSONObject) -> UTSArray<String> {
    override fun invoke(row: UTSJSONObject): UTSArray<String> {
        return GenPagesViewView.gen_buildTags_fn(this.firstNonEmpty, this.safeStr, row)
    }
}
