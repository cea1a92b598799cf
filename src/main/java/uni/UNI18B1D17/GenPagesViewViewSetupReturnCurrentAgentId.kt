/*
 * Exposes the agent-id lookup as a no-argument function, forwarding the storage-read and string
 * helpers on each call.
 */
package uni.UNI18B1D17

import kotlin.reflect.KFunction

internal class GenPagesViewViewSetupReturnCurrentAgentId(private val safeStorageStr: KFunction<String>, private val safeStr: KFunction<String>): () -> String {
    override fun invoke(): String {
        return GenPagesViewView.gen_currentAgentId_fn(this.safeStorageStr, this.safeStr)
    }
}
