/*
 * Yields the page's currentAuthToken result, computed with the firstNonEmpty and safeStorageStr
 * helpers supplied at construction.
 */
package uni.UNI18B1D17

import kotlin.reflect.KFunction

internal class CurrentAuthTokenFunction(private val firstNonEmpty: KFunction<String>, private val safeStorageStr: KFunction<String>): Function0<String> {
    override fun invoke(): String {
        return GenPagesUserUser.`setup$lambda$41$gen_currentAuthToken_fn`(firstNonEmpty, safeStorageStr)
    }
}
