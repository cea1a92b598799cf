/*
 * Turns the player page's VIP open-member handler into a Function0 closed over the loading flags,
 * the plan list, and the refresh and sheet-opening callbacks.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class OnVideoVipOpenMemberFunction(private val vipActionLoading: Ref<Boolean>, private val refreshCurrentEpisodeFreeState: KFunction<Unit>, private val openVipSheet: KFunction<Unit>, private val vipPlans: Ref<UTSArray<VipPlanItem__1>>, private val vipPlansLoading: Ref<Boolean>): Function0<Unit> {
    override operator fun invoke(): Unit {
        // vipActionLoading and vipPlansLoading share a type, so their order matters here.
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_onVideoVipOpenMember_fn`(vipActionLoading, refreshCurrentEpisodeFreeState, openVipSheet, vipPlans, vipPlansLoading)
    }
}
