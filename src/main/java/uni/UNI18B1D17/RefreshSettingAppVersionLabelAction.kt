/*
 * Keeps the appVersion Ref and gives that same Ref to the page routine whenever the action is
 * invoked.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class RefreshSettingAppVersionLabelAction(val appVersion: Ref<String>): () -> Unit {
    override fun invoke() {
        return GenPagesSettingSetting.`setup$lambda$16$gen_refreshSettingAppVersionLabel_fn`(appVersion)
    }
}
