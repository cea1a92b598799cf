/*
 * Wraps `gen_episodeRequiresVipPaywall_fn` as a no-argument function value returning the
 * receiver's Boolean.
 */
package uni.UNI18B1D17

internal class EpisodeRequiresVipPaywallRef(private val receiver: GenComponentsBVideoBVideo) : () -> Boolean {
    override fun invoke(): Boolean = receiver.`gen_episodeRequiresVipPaywall_fn`()
}
