/*
 * Adapts gen_updateH5FullscreenViewportHeight_fn of the held target into a no-argument function
 * object that returns nothing.
 */
package uni.UNI18B1D17

internal class GenComponentsBVideoBVideoUpdateH5FullscreenViewportHeightFn(private val target: GenComponentsBVideoBVideo) : () -> Unit {
	override fun invoke() {
		return target.gen_updateH5FullscreenViewportHeight_fn()
	}
}
