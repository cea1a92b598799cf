/*
 * Binds two helper function references at construction and exposes a one-argument callback; each
 * JSON object is forwarded with them to GenPagesCategoryCategory, and that result is returned as
 * is.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class ParseHomeListMediaItemHandler(private val safeStr: KFunction<String>, private val safeInt: KFunction<Number>): Function1<UTSJSONObject, HomeListMediaItem> {
    override fun invoke(json: UTSJSONObject): HomeListMediaItem {
        return GenPagesCategoryCategory.`setup$lambda$30$gen_parseHomeListMediaItem_fn`(this.safeStr, this.safeInt, json)
    }
}
