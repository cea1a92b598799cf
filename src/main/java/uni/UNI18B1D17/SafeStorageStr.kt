/*
 * Stateless singleton that forwards a storage key to a top-level function returning a String.
 */
package uni.UNI18B1D17

internal object SafeStorageStr : Function1<String, String> {
    override fun invoke(key: String): String {
        return gen_safeStorageStr_fn(key)
    }
}
