package uni.UNI18B1D17

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * Captures the key list and both helpers. Each call forwards them unchanged, so changing the key
 * list changes which storage keys are consulted.
 */
internal class CurrentAuthTokenAction(val firstNonEmpty: KFunction<String>, val authTokenStorageKeys: UTSArray<String>, val safeStorageStr: KFunction<String>): () -> String {
    override fun invoke(): String {
        return GenPagesSettingSetting.`setup$lambda$16$gen_currentAuthToken_fn`(firstNonEmpty, authTokenStorageKeys, safeStorageStr)
    }
}
