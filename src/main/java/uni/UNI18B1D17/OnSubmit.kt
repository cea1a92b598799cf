/*
 * Wraps the search page's submit handler as a no-argument function object. The constructor
 * captures nine pieces of page state, and invoke passes them all, in a fixed order, to a shared
 * function on GenPagesSearchSearch. The Ref fields hold the reactive containers themselves, so
 * that function acts on the page's current state rather than on copies.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Submit callback carrying the page state the search submission needs.
class OnSubmit : Function0<Unit> {
    constructor(keyword: Ref<String>, searchPlaceholder: String, pushHistory: KFunction<Unit>, lastQuery: Ref<String>, showResultMode: Ref<Boolean>, resultPage: Ref<Number>, hasMore: Ref<Boolean>, resultList: Ref<UTSArray<SearchItem>>, requestSearchPage: KFunction<Unit>) {
        this.keyword = keyword
        this.searchPlaceholder = searchPlaceholder
        this.pushHistory = pushHistory
        this.lastQuery = lastQuery
        this.showResultMode = showResultMode
        this.resultPage = resultPage
        this.hasMore = hasMore
        this.resultList = resultList
        this.requestSearchPage = requestSearchPage
    }
    val keyword: Ref<String>
    /**
     * A plain String, unlike the Ref fields, so its value is fixed at construction.
     */
    val searchPlaceholder: String
    val pushHistory: KFunction<Unit>
    val lastQuery: Ref<String>
    val showResultMode: Ref<Boolean>
    val resultPage: Ref<Number>
    val hasMore: Ref<Boolean>
    val resultList: Ref<UTSArray<SearchItem>>
    val requestSearchPage: KFunction<Unit>
    /**
     * The arguments are positional, so their order must match the parameters of
     * setup_lambda_21_gen_onSubmit_fn.
     */
    override fun invoke() {
        return GenPagesSearchSearch.setup_lambda_21_gen_onSubmit_fn(keyword, searchPlaceholder, pushHistory, lastQuery, showResultMode, resultPage, hasMore, resultList, requestSearchPage)
    }
}
