/*
 * Forwards the shared logoutModalVisible Ref and the clearUserStorage function reference to the
 * page routine on every call. The reference is passed along here, not called.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class OnConfirmLogoutAction(val logoutModalVisible: Ref<Boolean>, val clearUserStorage: KFunction<Unit>): () -> Unit {
    override fun invoke() {
        return GenPagesSettingSetting.`setup$lambda$16$gen_onConfirmLogout_fn`(logoutModalVisible, clearUserStorage)
    }
}
