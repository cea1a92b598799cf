/*
 * A no-argument callback that gives the currentUserVip ref and the storage-reading function to a
 * GenPagesViewView helper on every call.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesViewViewSetupReturnRefreshCurrentUserVipState(private val currentUserVip: Ref<Boolean>, private val readCurrentUserVipFromStorage: KFunction<Boolean>): Function0<Unit> {
    override fun invoke(): Unit {
        GenPagesViewView.`setup$lambda$56$gen_refreshCurrentUserVipState_fn`(currentUserVip, readCurrentUserVipFromStorage)
    }
}
