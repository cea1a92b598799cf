/*
 * Exposes GenComponentsBVideoBVideo's `gen_drawerEpisodeGlobalIndex_fn` as a (Number) -> Number
 * function, forwarding the page unchanged.
 */
package uni.UNI18B1D17

internal class DrawerEpisodeGlobalIndexRef(private val receiver: GenComponentsBVideoBVideo) : (Number) -> Number {
    override fun invoke(page: Number): Number = receiver.`gen_drawerEpisodeGlobalIndex_fn`(page)
}
