/*
 * Adapts `gen_drawerEpisodeItemGlobalIndex_fn` into a two-argument function value, passing item
 * and index straight through in that order.
 */
package uni.UNI18B1D17

internal class DrawerEpisodeItemGlobalIndexRef(private val receiver: GenComponentsBVideoBVideo) : (Any, Number) -> Number {
    override fun invoke(item: Any, index: Number): Number = receiver.`gen_drawerEpisodeItemGlobalIndex_fn`(item, index)
}
