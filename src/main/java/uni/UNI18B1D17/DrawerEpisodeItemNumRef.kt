/*
 * Adapts `gen_drawerEpisodeItemNum_fn` into a two-argument function value, passing item and index
 * through unchanged.
 */
package uni.UNI18B1D17

internal class DrawerEpisodeItemNumRef(private val receiver: GenComponentsBVideoBVideo) : (Any, Number) -> Number {
    override fun invoke(item: Any, index: Number): Number = receiver.`gen_drawerEpisodeItemNum_fn`(item, index)
}
