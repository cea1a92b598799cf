/*
 * Wraps a GenComponentsBVideoBVideo as a () -> Unit that calls gen_unbindH5FullscreenEvents_fn on
 * each invoke.
 */
package uni.UNI18B1D17

internal class GenComponentsBVideoBVideoUnbindH5FullscreenEventsFn(private val target: GenComponentsBVideoBVideo) : () -> Unit {
	override fun invoke() {
		return target.gen_unbindH5FullscreenEvents_fn()
	}
}
