/*
 * Returns the string the page's token routine derives from the storage-key list fixed at
 * construction.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray

internal class GenPagesViewViewSetupReturnCurrentAuthToken(private val authTokenStorageKeys: UTSArray<String>): () -> String {
    override fun invoke(): String {
        return GenPagesViewView.gen_currentAuthToken_fn(this.authTokenStorageKeys)
    }
}
