/*
 * A stateless singleton that maps a JSON object and a key to a Number through
 * GenPagesMomentMoment.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSJSONObject

object SafeNumMapper : (UTSJSONObject, String) -> Number {
    override fun invoke(json: UTSJSONObject, key: String): Number {
        return GenPagesMomentMoment.`setup$lambda$45$gen_safeNum_fn`(json, key)
    }
}
