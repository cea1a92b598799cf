/*
 * Returns a String from the player page's auth-token helper, handing it the storage key list fixed
 * at construction.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray

@Suppress("UPPER_BOUND_VIOLATED")
internal class GenPagesPlayerPlayerCurrentAuthToken (private val authTokenStorageKeys: UTSArray<String>): Function0<String> {
    override fun invoke(): String {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_currentAuthToken_fn`(authTokenStorageKeys);
    }
}
