/*
 * Wraps `gen_exitH5RootFullscreen_fn` as a no-argument callback that runs it on the receiver.
 */
package uni.UNI18B1D17

internal class ExitH5RootFullscreenRef(private val receiver: GenComponentsBVideoBVideo) : () -> Unit {
    override fun invoke() = receiver.`gen_exitH5RootFullscreen_fn`()
}
