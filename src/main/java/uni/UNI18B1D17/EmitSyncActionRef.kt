/*
 * Wraps `gen_emitSyncAction_fn` as a callback, forwarding the action string and time in that
 * order.
 */
package uni.UNI18B1D17

internal class EmitSyncActionRef(private val receiver: GenComponentsBVideoBVideo) : (String, Number) -> Unit {
    override fun invoke(action: String, time: Number) = receiver.`gen_emitSyncAction_fn`(action, time)
}
