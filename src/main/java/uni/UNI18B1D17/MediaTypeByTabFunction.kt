/*
 * Singleton that exposes the page's tab-to-media-type mapping as a function.
 */
package uni.UNI18B1D17

internal object MediaTypeByTabFunction : Function1<Number, String> {
    override fun invoke(tab: Number): String {
        return GenPagesUserUser.`setup$lambda$41$gen_mediaTypeByTab_fn`(tab)
    }
}
