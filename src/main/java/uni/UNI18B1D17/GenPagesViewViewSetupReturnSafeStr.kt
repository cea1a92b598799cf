/*
 * Stateless singleton that exposes GenPagesViewView's object-and-key string reader as a Function2
 * value.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSJSONObject

internal object GenPagesViewViewSetupReturnSafeStr: Function2<UTSJSONObject, String, String> {
    override fun invoke(obj: UTSJSONObject, key: String): String {
        return GenPagesViewView.`setup$lambda$56$gen_safeStr_fn`(obj, key)
    }
}
