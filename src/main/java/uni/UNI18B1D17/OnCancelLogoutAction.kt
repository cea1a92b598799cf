/*
 * Holds a logoutModalVisible Ref and hands that same Ref object to the page routine on each
 * invocation.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class OnCancelLogoutAction(val logoutModalVisible: Ref<Boolean>): () -> Unit {
    override fun invoke() {
        return GenPagesSettingSetting.`setup$lambda$16$gen_onCancelLogout_fn`(logoutModalVisible)
    }
}
