/*
 * Wraps GenPagesViewView's storage-string helper as a stateless String-to-String function object.
 */
package uni.UNI18B1D17

internal object GenPagesViewViewSetupReturnSafeStorageStr: Function1<String, String> {
    override fun invoke(key: String): String {
        return GenPagesViewView.`setup$lambda$56$gen_safeStorageStr_fn`(key)
    }
}
