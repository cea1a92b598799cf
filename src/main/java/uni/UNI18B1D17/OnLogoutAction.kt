/*
 * Holds the logoutModalVisible Ref given at construction and passes it to the page routine on each
 * call.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class OnLogoutAction(val logoutModalVisible: Ref<Boolean>): () -> Unit {
    override fun invoke() {
        return GenPagesSettingSetting.`setup$lambda$16$gen_onLogout_fn`(logoutModalVisible)
    }
}
