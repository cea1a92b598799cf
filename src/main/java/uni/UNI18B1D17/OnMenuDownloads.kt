/*
 * Stateless singleton callback whose every call runs one no-argument GenPagesUserUser handler.
 */
package uni.UNI18B1D17

internal object OnMenuDownloads: () -> Unit {
    override fun invoke() {
        GenPagesUserUser.`setup$lambda$41$gen_onMenuDownloads_fn`()
    }
}
