/*
 * Calling this () -> Unit runs gen_unlockAppLandscapeForFullscreen_fn on the
 * GenComponentsBVideoBVideo given at construction.
 */
package uni.UNI18B1D17

internal class GenComponentsBVideoBVideoUnlockAppLandscapeForFullscreenFn(private val target: GenComponentsBVideoBVideo) : () -> Unit {
	override fun invoke() {
		return target.gen_unlockAppLandscapeForFullscreen_fn()
	}
}
