/*
 * Keeps the auth token storage keys and asks the page helper for a login result on each call.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray

internal class HasUserLoggedIn(
    private val authTokenStorageKeys: UTSArray<String>
) : () -> Boolean {

    override fun invoke(): Boolean {
        return GenPagesMomentMoment.`setup$lambda$45$gen_hasUserLoggedIn_fn`(authTokenStorageKeys)
    }
}
