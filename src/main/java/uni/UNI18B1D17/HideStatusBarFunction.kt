/*
 * Exposes the receiver's gen_hideStatusBar_fn as a no-argument function that returns Unit.
 */
package uni.UNI18B1D17

internal class HideStatusBarFunction(private val receiver: GenComponentsBVideoBVideo) : () -> Unit {
  override fun invoke() {
    return receiver.`gen_hideStatusBar_fn`()
  }
}
