package uni.UNI18B1D17

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * Captures the key list and both helpers and forwards them unchanged. The page routine reads its
 * own fixed token keys, so the captured list does not change which storage keys are consulted.
 */
internal class CurrentAuthTokenAction(val firstNonEmpty: KFunction<String>, val authTokenStorageKeys: UTSArray<String>, val safeStorageStr: KFunction<String>): () -> String {
    override fun invoke(): String {
        return GenPagesSettingSetting.`setup$lambda$16$gen_currentAuthToken_fn`(firstNonEmpty, authTokenStorageKeys, safeStorageStr)
    }
}
