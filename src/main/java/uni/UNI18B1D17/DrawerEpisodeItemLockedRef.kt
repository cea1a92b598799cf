/*
 * Forwards each item to the held receiver's `gen_drawerEpisodeItemLocked_fn` and returns its
 * Boolean.
 */
package uni.UNI18B1D17

internal class DrawerEpisodeItemLockedRef(private val receiver: GenComponentsBVideoBVideo) : (Any) -> Boolean {
    override fun invoke(item: Any): Boolean = receiver.`gen_drawerEpisodeItemLocked_fn`(item)
}
