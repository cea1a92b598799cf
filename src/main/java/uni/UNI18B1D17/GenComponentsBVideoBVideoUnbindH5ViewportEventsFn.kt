/*
 * Adapts the target's gen_unbindH5ViewportEvents_fn into a no-argument function object that
 * returns nothing.
 */
package uni.UNI18B1D17

internal class GenComponentsBVideoBVideoUnbindH5ViewportEventsFn(private val target: GenComponentsBVideoBVideo) : () -> Unit {
	override fun invoke() {
		return target.gen_unbindH5ViewportEvents_fn()
	}
}
