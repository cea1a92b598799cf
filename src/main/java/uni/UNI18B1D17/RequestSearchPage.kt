/*
 * Wraps the paged search request as a function object taking a page number and a reset flag. The
 * constructor captures six pieces of page state, and invoke passes them, followed by page and
 * reset, to GenPagesSearchSearch.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Loads one page of results for the last query into the result state.
class RequestSearchPage : Function2<Number, Boolean, Unit> {
    constructor(lastQuery: Ref<String>, isSearching: Ref<Boolean>, parseSearchRows: KFunction<UTSArray<SearchItem>>, resultList: Ref<UTSArray<SearchItem>>, hasMore: Ref<Boolean>, resultPage: Ref<Number>) {
        this.lastQuery = lastQuery
        this.isSearching = isSearching
        this.parseSearchRows = parseSearchRows
        this.resultList = resultList
        this.hasMore = hasMore
        this.resultPage = resultPage
    }
    val lastQuery: Ref<String>
    val isSearching: Ref<Boolean>
    /**
     * Held as a function reference, so the caller decides which parser is used.
     */
    val parseSearchRows: KFunction<UTSArray<SearchItem>>
    val resultList: Ref<UTSArray<SearchItem>>
    val hasMore: Ref<Boolean>
    val resultPage: Ref<Number>
    override fun invoke(page: Number, reset: Boolean) {
        return GenPagesSearchSearch.setup_lambda_21_gen_requestSearchPage_fn(lastQuery, isSearching, parseSearchRows, resultList, hasMore, resultPage, page, reset)
    }
}
