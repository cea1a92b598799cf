/*
 * Stateless two-argument function that reads a string for a key from a UTSJSONObject by delegating
 * to GenPagesNewNew.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSJSONObject

internal object SafeStr : Function2<UTSJSONObject, String, String> {
    override fun invoke(o: UTSJSONObject, key: String): String {
        return GenPagesNewNew.setupLambda31GenSafeStrFn(o, key)
    }
}
