package uni.UNI18B1D17

import kotlin.reflect.KFunction

// Callable reference to the page's local gen_syncAgentBalanceFromStorage_fn, with its captured helpers.
internal class SyncAgentBalanceFromStorageRef(public val safeStorageStr: KFunction<String>, public val syncAgentBalanceFromUserData: KFunction<Unit>): () -> Unit {
    override fun invoke() {
        // Every call forwards the same two helpers fixed at construction, in the static function's
        // parameter order.
        GenPagesAgentAgent.`setup$lambda$14$gen_syncAgentBalanceFromStorage_fn`(this.safeStorageStr, this.syncAgentBalanceFromUserData)
    }
}
