package uni.UNI18B1D17

import io.dcloud.uts.UTSJSONObject

// Stateless string field reader for JSON rows.
object GenPagesSearchSearchSafeStr : Function2<UTSJSONObject, String, String> {
    override fun invoke(json: UTSJSONObject, key: String): String {
        // No captured state, so a single object serves every lookup.
        return GenPagesSearchSearch.setup_lambda_21_gen_safeStr_fn(json, key)
    }
}
