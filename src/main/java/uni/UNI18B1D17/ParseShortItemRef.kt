package uni.UNI18B1D17

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

// Function reference to the page's local item parser, carrying the helpers it captures.
internal class ParseShortItemRef(private val safeStr: KFunction<String>, private val makeMeta: KFunction<String>) : (UTSJSONObject) -> ShortDramaItem {
    override fun invoke(row: UTSJSONObject): ShortDramaItem {
        // Captured helpers go first and the JSON object last, matching the target's parameter
        // order.
        return GenPagesShortShort.`setup$lambda$33$gen_parseShortItem_fn`(safeStr, makeMeta, row)
    }
}
