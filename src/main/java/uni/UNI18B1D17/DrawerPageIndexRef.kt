/*
 * Turns `gen_drawerPageIndex_fn` into a function value that maps a page to a Number.
 */
package uni.UNI18B1D17

internal class DrawerPageIndexRef(private val receiver: GenComponentsBVideoBVideo) : (Any) -> Number {
    override fun invoke(page: Any): Number = receiver.`gen_drawerPageIndex_fn`(page)
}
