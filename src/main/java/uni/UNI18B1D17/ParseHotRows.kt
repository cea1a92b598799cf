package uni.UNI18B1D17

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Turns raw response data into hot tags, reusing the search row parser.
class ParseHotRows : Function1<Any?, UTSArray<HotTagItem>> {
    constructor(parseSearchRows: KFunction<UTSArray<SearchItem>>) {
        this.parseSearchRows = parseSearchRows
    }
    /**
     * Injected, so the caller chooses which row parser hot tag parsing relies on.
     */
    val parseSearchRows: KFunction<UTSArray<SearchItem>>
    override fun invoke(data: Any?): UTSArray<HotTagItem> {
        return GenPagesSearchSearch.setup_lambda_21_gen_parseHotRows_fn(parseSearchRows, data)
    }
}
