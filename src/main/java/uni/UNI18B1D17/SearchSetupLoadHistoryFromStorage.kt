/*
 * Binds the history storage key to the historyList ref, and each call passes both to
 * gen_loadHistoryFromStorage_fn with the key first.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class SearchSetupLoadHistoryFromStorage(private val SEARCH_HISTORY_KEY: String, private val historyList: Ref<UTSArray<String>>): Function0<Unit> {
    override fun invoke() {
        return gen_loadHistoryFromStorage_fn(SEARCH_HISTORY_KEY, historyList)
    }
}
