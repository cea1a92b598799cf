/*
 * Returns the hasUserLoggedIn helper's Boolean for the auth token storage key list captured at
 * construction.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray

class GenPagesNewNewCompanionSetupHasUserLoggedIn (
    private val AUTH_TOKEN_STORAGE_KEYS: UTSArray<String>
): Function0<Boolean> {
    override operator fun invoke(): Boolean {
        return GenPagesNewNew.`setup$lambda$31$gen_hasUserLoggedIn_fn`(AUTH_TOKEN_STORAGE_KEYS)
    }
}
