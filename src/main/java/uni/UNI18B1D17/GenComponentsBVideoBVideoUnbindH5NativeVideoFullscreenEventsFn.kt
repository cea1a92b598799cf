/*
 * Each invoke forwards to gen_unbindH5NativeVideoFullscreenEvents_fn on the held target, so the
 * method can be passed as a function value.
 */
package uni.UNI18B1D17

internal class GenComponentsBVideoBVideoUnbindH5NativeVideoFullscreenEventsFn(private val target: GenComponentsBVideoBVideo) : () -> Unit {
	override fun invoke() {
		return target.gen_unbindH5NativeVideoFullscreenEvents_fn()
	}
}
