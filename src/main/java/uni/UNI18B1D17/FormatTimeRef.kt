/*
 * Wraps `gen_formatTime_fn` as a function value from a time Number to the receiver's String.
 */
package uni.UNI18B1D17

internal class FormatTimeRef(private val receiver: GenComponentsBVideoBVideo) : (Number) -> String {
    override fun invoke(time: Number): String = receiver.`gen_formatTime_fn`(time)
}
