/*
 * Wraps `gen_exitH5IOSNativeVideoFullscreen_fn` as a no-argument callback that runs it on the
 * receiver.
 */
package uni.UNI18B1D17

internal class ExitH5IOSNativeVideoFullscreenRef(private val receiver: GenComponentsBVideoBVideo) : () -> Unit {
    override fun invoke() = receiver.`gen_exitH5IOSNativeVideoFullscreen_fn`()
}
