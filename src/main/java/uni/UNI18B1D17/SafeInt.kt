/*
 * Stateless singleton that exposes GenPagesViewView's numeric field reader as a Function2 taking
 * an object and a key.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSJSONObject

internal object SafeInt: Function2<UTSJSONObject, String, Number> {
    override fun invoke(obj: UTSJSONObject, key: String): Number {
        return GenPagesViewView.`setup$lambda$56$gen_safeInt_fn`(obj, key)
    }
}
