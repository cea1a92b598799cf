/*
 * Exposes the receiver's gen_logH5WeappReady_fn as a function taking one non-null String.
 */
package uni.UNI18B1D17

internal class LogH5WeappReadyFunction(private val receiver: GenComponentsBVideoBVideo) : (String) -> Unit {
  override fun invoke(p0: String) {
    return receiver.`gen_logH5WeappReady_fn`(p0)
  }
}
