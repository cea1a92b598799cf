/*
 * Callback whose every call hands six captured values to one GenPagesUserUser handler: the
 * vipPaying flag, a login check, the computed plan list, the selected plan index, the sheet
 * visibility ref and a profile-refresh function.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class OnVipOpenNow(
    private val vipPaying: Ref<Boolean>,
    private val requireUserLogin: KFunction<Boolean>,
    private val currentVipPlans: ComputedRef<UTSArray<VipPlanItem>>,
    private val vipPlanIndex: Ref<Number>,
    private val vipSheetVisible: Ref<Boolean>,
    private val refreshUserProfileIfLoggedIn: KFunction<Unit>,
): () -> Unit {
    override fun invoke() {
        // The computed plan list is passed as a ComputedRef, so the handler reads whatever list it
        // holds at call time.
        GenPagesUserUser.`setup$lambda$41$gen_onVipOpenNow_fn`(vipPaying, requireUserLogin, currentVipPlans, vipPlanIndex, vipSheetVisible, refreshUserProfileIfLoggedIn)
    }
}
