/*
 * Exposes the receiver's gen_isVipDrawerEpisode_fn as a function from a Number to a Boolean,
 * passing the number unchanged.
 */
package uni.UNI18B1D17

internal class IsVipDrawerEpisodeFunction(private val receiver: GenComponentsBVideoBVideo) : (Number) -> Boolean {
  override fun invoke(p0: Number): Boolean {
    return receiver.`gen_isVipDrawerEpisode_fn`(p0)
  }
}
