/*
 * Answers the page's login check by passing along the auth token storage keys fixed at
 * construction.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray

internal class HasUserLoggedInFunction(private val authTokenStorageKeys: UTSArray<String>): Function0<Boolean> {
    override fun invoke(): Boolean {
        return GenPagesUserUser.`setup$lambda$41$gen_hasUserLoggedIn_fn`(authTokenStorageKeys)
    }
}
