/*
 * Exposes the receiver's gen_getH5FullscreenElement_fn as a no-argument function returning an
 * untyped, possibly null value.
 */
package uni.UNI18B1D17

internal class H5FullscreenElementFunction(private val receiver: GenComponentsBVideoBVideo) : () -> Any? {
  override fun invoke(): Any? {
    return receiver.`gen_getH5FullscreenElement_fn`()
  }
}
