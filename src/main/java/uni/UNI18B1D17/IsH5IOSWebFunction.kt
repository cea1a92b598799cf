/*
 * Exposes the receiver's gen_isH5IOSWeb_fn as a no-argument Boolean function, called anew on each
 * invoke.
 */
package uni.UNI18B1D17

internal class IsH5IOSWebFunction(private val receiver: GenComponentsBVideoBVideo) : () -> Boolean {
  override fun invoke(): Boolean {
    return receiver.`gen_isH5IOSWeb_fn`()
  }
}
