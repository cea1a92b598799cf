package uni.UNI18B1D17

import kotlin.reflect.KFunction

// Callable reference to the page's local gen_syncSystemsConfigFromStorage_fn, with its captured helpers.
internal class SyncSystemsConfigFromStorageRef(public val safeStorageStr: KFunction<String>, public val applySystemsWebConfig: KFunction<Unit>): () -> Unit {
    override fun invoke() {
        // Every call forwards the same two helpers fixed at construction; this wrapper itself
        // reads or caches nothing.
        GenPagesAgentAgent.`setup$lambda$14$gen_syncSystemsConfigFromStorage_fn`(this.safeStorageStr, this.applySystemsWebConfig)
    }
}
