/*
 * Captures what the player page's open-VIP-now handler needs, including the computed plan list,
 * the selected plan index and the page id, and exposes it as a Function0. currentVipPlans is a
 * ComputedRef, so the handler receives the live computed list, not a snapshot taken when this
 * object was built.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class OnVipOpenNowFunction(private val vipPaying: Ref<Boolean>, private val vipActionLoading: Ref<Boolean>, private val currentVipPlans: ComputedRef<UTSArray<VipPlanItem__1>>, private val vipPlanIndex: Ref<Number>, private val authTokenStorageKeys: UTSArray<String>, private val vipSheetVisible: Ref<Boolean>, private val refreshCurrentUserVipCached: KFunction<Unit>, private val loadDetails: KFunction<Unit>, private val pageId: Ref<Number>): Function0<Unit> {
    override operator fun invoke(): Unit {
        // Nine values are passed positionally in constructor order.
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_onVipOpenNow_fn`(vipPaying, vipActionLoading, currentVipPlans, vipPlanIndex, authTokenStorageKeys, vipSheetVisible, refreshCurrentUserVipCached, loadDetails, pageId)
    }
}
