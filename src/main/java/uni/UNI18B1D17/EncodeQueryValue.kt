/*
 * Stateless singleton that maps one String to another through the player page's query-value
 * encoder.
 */
package uni.UNI18B1D17

@Suppress("UPPER_BOUND_VIOLATED")
internal object EncodeQueryValue : Function1<String, String> {
    override fun invoke(value: String): String {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_encodeQueryValue_fn`(value);
    }
}
