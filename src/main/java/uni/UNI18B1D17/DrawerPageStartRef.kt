/*
 * Turns `gen_drawerPageStart_fn` into a function value that maps a page to a String.
 */
package uni.UNI18B1D17

internal class DrawerPageStartRef(private val receiver: GenComponentsBVideoBVideo) : (Any) -> String {
    override fun invoke(page: Any): String = receiver.`gen_drawerPageStart_fn`(page)
}
