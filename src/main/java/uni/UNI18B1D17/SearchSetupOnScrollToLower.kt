/*
 * On each no-argument call, hands the showResultMode, hasMore and isSearching refs, the
 * requestSearchPage reference and the resultPage ref to gen_onScrollToLower_fn.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SearchSetupOnScrollToLower(private val showResultMode: Ref<Boolean>, private val hasMore: Ref<Boolean>, private val isSearching: Ref<Boolean>, private val requestSearchPage: KFunction<Unit>, private val resultPage: Ref<Number>): Function0<Unit> {
    override fun invoke() {
        return gen_onScrollToLower_fn(showResultMode, hasMore, isSearching, requestSearchPage, resultPage)
    }
}
