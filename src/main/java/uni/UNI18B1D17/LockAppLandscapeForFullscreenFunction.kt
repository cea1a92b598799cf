/*
 * Exposes the receiver's gen_lockAppLandscapeForFullscreen_fn as a no-argument Boolean function;
 * nothing is cached between calls.
 */
package uni.UNI18B1D17

internal class LockAppLandscapeForFullscreenFunction(private val receiver: GenComponentsBVideoBVideo) : () -> Boolean {
  override fun invoke(): Boolean {
    return receiver.`gen_lockAppLandscapeForFullscreen_fn`()
  }
}
