/*
 * Wraps `gen_formatQuality_fn` as a String -> String function, returning the receiver's result
 * unchanged.
 */
package uni.UNI18B1D17

internal class FormatQualityRef(private val receiver: GenComponentsBVideoBVideo) : (String) -> String {
    override fun invoke(quality: String): String = receiver.`gen_formatQuality_fn`(quality)
}
