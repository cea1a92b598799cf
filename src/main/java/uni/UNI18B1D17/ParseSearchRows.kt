package uni.UNI18B1D17

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Turns raw response data into search items, reading fields via safeStr.
class ParseSearchRows : Function1<Any?, UTSArray<SearchItem>> {
    constructor(safeStr: KFunction<String>) {
        this.safeStr = safeStr
    }
    val safeStr: KFunction<String>
    /**
     * data is untyped and may be null; it goes to the delegate unchanged, along with safeStr.
     */
    override fun invoke(data: Any?): UTSArray<SearchItem> {
        return GenPagesSearchSearch.setup_lambda_21_gen_parseSearchRows_fn(safeStr, data)
    }
}
