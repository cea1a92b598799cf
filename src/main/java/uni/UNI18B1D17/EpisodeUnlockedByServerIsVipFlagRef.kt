/*
 * Wraps `gen_episodeUnlockedByServerIsVipFlag_fn` as a function value, passing the index through
 * and returning the receiver's Boolean unchanged.
 */
package uni.UNI18B1D17

internal class EpisodeUnlockedByServerIsVipFlagRef(private val receiver: GenComponentsBVideoBVideo) : (Number) -> Boolean {
    override fun invoke(index: Number): Boolean = receiver.`gen_episodeUnlockedByServerIsVipFlag_fn`(index)
}
