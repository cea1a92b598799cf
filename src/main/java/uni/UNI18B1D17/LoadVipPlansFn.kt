/*
 * A no-argument callback that forwards the captured loading flag, plan parser, plan list and
 * selected plan index to GenPagesPlayerPlayer's static plan-loading routine.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class LoadVipPlansFn(
    private val vipPlansLoading: Ref<Boolean>,
    private val parseVipPlans: KFunction<UTSArray<VipPlanItem__1>>,
    private val vipPlans: Ref<UTSArray<VipPlanItem__1>>,
    private val vipPlanIndex: Ref<Number>
) : () -> Unit {
    override fun invoke() {
        GenPagesPlayerPlayer.`setup$lambda$104$gen_loadVipPlans_fn`(vipPlansLoading, parseVipPlans, vipPlans, vipPlanIndex)
    }
}
