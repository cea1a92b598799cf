package uni.UNI18B1D17

import io.dcloud.uts.UTSArray

// Persists the search history under the given storage key.
class SaveHistoryToStorage : Function1<UTSArray<String>, Unit> {
    constructor(searchHistoryKey: String) {
        this.searchHistoryKey = searchHistoryKey
    }
    /**
     * The key is fixed at construction, and every save passes this same key along.
     */
    val searchHistoryKey: String
    override fun invoke(history: UTSArray<String>) {
        return GenPagesSearchSearch.setup_lambda_21_gen_saveHistoryToStorage_fn(searchHistoryKey, history)
    }
}
