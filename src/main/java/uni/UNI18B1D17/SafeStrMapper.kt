/*
 * A stateless singleton that maps a JSON object and a key to a String through
 * GenPagesMomentMoment.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSJSONObject

object SafeStrMapper : (UTSJSONObject, String) -> String {
    override fun invoke(json: UTSJSONObject, key: String): String {
        return GenPagesMomentMoment.`setup$lambda$45$gen_safeStr_fn`(json, key)
    }
}
