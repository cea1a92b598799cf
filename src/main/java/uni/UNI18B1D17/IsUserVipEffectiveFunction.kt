/*
 * Exposes the receiver's gen_isUserVipEffective_fn as a no-argument Boolean function, called anew
 * on each invoke.
 */
package uni.UNI18B1D17

internal class IsUserVipEffectiveFunction(private val receiver: GenComponentsBVideoBVideo) : () -> Boolean {
  override fun invoke(): Boolean {
    return receiver.`gen_isUserVipEffective_fn`()
  }
}
