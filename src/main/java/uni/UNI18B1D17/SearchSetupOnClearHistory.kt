/*
 * Passes the historyList ref and then the storage key to gen_onClearHistory_fn, which is the
 * reverse of the load wrapper's argument order.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class SearchSetupOnClearHistory(private val historyList: Ref<UTSArray<String>>, private val SEARCH_HISTORY_KEY: String): Function0<Unit> {
    override fun invoke() {
        return gen_onClearHistory_fn(historyList, SEARCH_HISTORY_KEY)
    }
}
