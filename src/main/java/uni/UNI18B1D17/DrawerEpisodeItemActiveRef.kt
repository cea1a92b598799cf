/*
 * Forwards each item to the held receiver's `gen_drawerEpisodeItemActive_fn` and returns its
 * Boolean.
 */
package uni.UNI18B1D17

internal class DrawerEpisodeItemActiveRef(private val receiver: GenComponentsBVideoBVideo) : (Any) -> Boolean {
    override fun invoke(item: Any): Boolean = receiver.`gen_drawerEpisodeItemActive_fn`(item)
}
