/*
 * Exposes the receiver's gen_markH5UserPlayRequested_fn as a no-argument function that returns
 * Unit.
 */
package uni.UNI18B1D17

internal class MarkH5UserPlayRequestedFunction(private val receiver: GenComponentsBVideoBVideo) : () -> Unit {
  override fun invoke() {
    return receiver.`gen_markH5UserPlayRequested_fn`()
  }
}
