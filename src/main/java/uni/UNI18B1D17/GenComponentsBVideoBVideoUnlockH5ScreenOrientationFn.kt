/*
 * Each invoke delegates to gen_unlockH5ScreenOrientation_fn on the stored target, exposing it as a
 * () -> Unit.
 */
package uni.UNI18B1D17

internal class GenComponentsBVideoBVideoUnlockH5ScreenOrientationFn(private val target: GenComponentsBVideoBVideo) : () -> Unit {
	override fun invoke() {
		return target.gen_unlockH5ScreenOrientation_fn()
	}
}
