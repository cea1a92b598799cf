/*
 * A no-argument callback that keeps the VIP sheet visibility ref, the plan list ref and a
 * plan-loading function, and passes all three to a GenPagesViewView helper.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesViewViewSetupReturnOpenVipSheet(private val vipSheetVisible: Ref<Boolean>, private val vipPlans: Ref<UTSArray<VipPlanItem__2>>, private val loadVipPlans: KFunction<Unit>): Function0<Unit> {
    override fun invoke(): Unit {
        GenPagesViewView.`setup$lambda$56$gen_openVipSheet_fn`(vipSheetVisible, vipPlans, loadVipPlans)
    }
}
