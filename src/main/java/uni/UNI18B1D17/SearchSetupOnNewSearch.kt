/*
 * Captures seven refs for result mode, last query, keyword, result list, result page, hasMore and
 * input focus, and forwards them in constructor order to gen_onNewSearch_fn.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class SearchSetupOnNewSearch(private val showResultMode: Ref<Boolean>, private val lastQuery: Ref<String>, private val keyword: Ref<String>, private val resultList: Ref<UTSArray<SearchItem>>, private val resultPage: Ref<Number>, private val hasMore: Ref<Boolean>, private val inputFocus: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        return gen_onNewSearch_fn(showResultMode, lastQuery, keyword, resultList, resultPage, hasMore, inputFocus)
    }
}
