/*
 * Wraps `gen_emitCast_fn` as a no-argument callback, so every invocation calls it once.
 */
package uni.UNI18B1D17

internal class EmitCastRef(private val receiver: GenComponentsBVideoBVideo) : () -> Unit {
    override fun invoke() = receiver.`gen_emitCast_fn`()
}
