/*
 * Binds the versionChecking Ref and the refreshSettingAppVersionLabel function reference at
 * construction. It forwards both, in that order, to the page routine each time it runs.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class OnCheckAppVersionAction(val versionChecking: Ref<Boolean>, val refreshSettingAppVersionLabel: KFunction<Unit>): () -> Unit {
    override fun invoke() {
        return GenPagesSettingSetting.`setup$lambda$16$gen_onCheckAppVersion_fn`(versionChecking, refreshSettingAppVersionLabel)
    }
}
