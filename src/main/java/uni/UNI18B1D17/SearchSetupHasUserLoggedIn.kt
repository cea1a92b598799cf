/*
 * Captures the list of token storage keys and returns whatever Boolean gen_hasUserLoggedIn_fn
 * yields for it.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray

internal class SearchSetupHasUserLoggedIn(private val AUTH_TOKEN_STORAGE_KEYS: UTSArray<String>): Function0<Boolean> {
    override fun invoke(): Boolean {
        return gen_hasUserLoggedIn_fn(AUTH_TOKEN_STORAGE_KEYS)
    }
}
