/*
 * Stateless two-argument adapter: the JSON object and key pass straight to
 * GenPagesCategoryCategory, whose String result is returned unchanged.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSJSONObject

internal object SafeStrHandler: Function2<UTSJSONObject, String, String> {
    override fun invoke(json: UTSJSONObject, key: String): String {
        return GenPagesCategoryCategory.`setup$lambda$30$gen_safeStr_fn`(json, key)
    }
}
