/*
 * A stateless singleton that passes a url to GenPagesPlayerPlayer's static normalizer.
 */
package uni.UNI18B1D17

internal object NormalizeH5VideoUrlFn : (String) -> String {
    override fun invoke(url: String): String {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_normalizeH5VideoUrl_fn`(url)
    }
}
