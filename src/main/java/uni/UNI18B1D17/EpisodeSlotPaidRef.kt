/*
 * Wraps `gen_episodeSlotPaid_fn` as a function value from an index to the receiver's Boolean.
 */
package uni.UNI18B1D17

internal class EpisodeSlotPaidRef(private val receiver: GenComponentsBVideoBVideo) : (Number) -> Boolean {
    override fun invoke(index: Number): Boolean = receiver.`gen_episodeSlotPaid_fn`(index)
}
