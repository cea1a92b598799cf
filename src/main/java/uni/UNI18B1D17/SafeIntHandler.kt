/*
 * Stateless two-argument adapter: the JSON object and key pass straight to
 * GenPagesCategoryCategory, whose Number result is returned unchanged.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSJSONObject

internal object SafeIntHandler: Function2<UTSJSONObject, String, Number> {
    override fun invoke(json: UTSJSONObject, key: String): Number {
        return GenPagesCategoryCategory.`setup$lambda$30$gen_safeInt_fn`(json, key)
    }
}
