/*
 * Exposes the receiver's gen_lockH5PageScroll_fn as a no-argument function that returns Unit.
 */
package uni.UNI18B1D17

internal class LockH5PageScrollFunction(private val receiver: GenComponentsBVideoBVideo) : () -> Unit {
  override fun invoke() {
    return receiver.`gen_lockH5PageScroll_fn`()
  }
}
