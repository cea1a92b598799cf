/*
 * Wraps the history update as a one-argument function object. The constructor captures the history
 * limit, the history Ref and the save function, and invoke passes them, followed by the query, to
 * GenPagesSearchSearch.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Adds a query to the bounded search history and persists it.
class PushHistory : Function1<String, Unit> {
    constructor(maxHistory: Number, historyList: Ref<UTSArray<String>>, saveHistoryToStorage: KFunction<Unit>) {
        this.maxHistory = maxHistory
        this.historyList = historyList
        this.saveHistoryToStorage = saveHistoryToStorage
    }
    val maxHistory: Number
    val historyList: Ref<UTSArray<String>>
    val saveHistoryToStorage: KFunction<Unit>
    override fun invoke(query: String) {
        return GenPagesSearchSearch.setup_lambda_21_gen_pushHistory_fn(maxHistory, historyList, saveHistoryToStorage, query)
    }
}
