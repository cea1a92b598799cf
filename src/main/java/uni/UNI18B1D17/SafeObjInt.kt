/*
 * Stateless singleton that forwards a JSON object and key to a top-level lookup returning a
 * Number.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSJSONObject

internal object SafeObjInt : Function2<UTSJSONObject, String, Number> {
    override fun invoke(obj: UTSJSONObject, key: String): Number {
        return gen_safeObjInt_fn(obj, key)
    }
}
