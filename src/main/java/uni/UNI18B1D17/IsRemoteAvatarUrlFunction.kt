/*
 * Stateless singleton that exposes a page routine as a String-to-Boolean predicate.
 */
package uni.UNI18B1D17

internal object IsRemoteAvatarUrlFunction : (String) -> Boolean {
    override fun invoke(url: String): Boolean {
        return GenPagesSettingSetting.`setup$lambda$16$gen_isRemoteAvatarUrl_fn`(url)
    }
}
