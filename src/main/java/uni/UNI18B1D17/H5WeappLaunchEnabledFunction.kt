/*
 * Exposes the receiver's gen_h5WeappLaunchEnabled_fn as a no-argument Boolean function, called
 * anew on each invoke.
 */
package uni.UNI18B1D17

internal class H5WeappLaunchEnabledFunction(private val receiver: GenComponentsBVideoBVideo) : () -> Boolean {
  override fun invoke(): Boolean {
    return receiver.`gen_h5WeappLaunchEnabled_fn`()
  }
}
