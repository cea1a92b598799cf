/*
 * Wraps `gen_fullOrExitScreen_fn` as a no-argument callback that runs it on the receiver.
 */
package uni.UNI18B1D17

internal class FullOrExitScreenRef(private val receiver: GenComponentsBVideoBVideo) : () -> Unit {
    override fun invoke() = receiver.`gen_fullOrExitScreen_fn`()
}
