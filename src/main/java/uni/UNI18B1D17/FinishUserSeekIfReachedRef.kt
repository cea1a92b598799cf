/*
 * Wraps `gen_finishUserSeekIfReached_fn` as a function value, passing the seconds through and
 * returning the receiver's Boolean.
 */
package uni.UNI18B1D17

internal class FinishUserSeekIfReachedRef(private val receiver: GenComponentsBVideoBVideo) : (Number) -> Boolean {
    override fun invoke(seconds: Number): Boolean = receiver.`gen_finishUserSeekIfReached_fn`(seconds)
}
