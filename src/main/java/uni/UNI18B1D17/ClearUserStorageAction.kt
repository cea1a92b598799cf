/*
 * Wraps a page routine as a no-argument action and passes the stored syncSettingUserFromStorage
 * reference to it on every call.
 */
package uni.UNI18B1D17

import kotlin.reflect.KFunction

internal class ClearUserStorageAction(val syncSettingUserFromStorage: KFunction<Unit>): () -> Unit {
    override fun invoke() {
        return GenPagesSettingSetting.`setup$lambda$16$gen_clearUserStorage_fn`(syncSettingUserFromStorage)
    }
}
