/*
 * Binds the plan list and the selected-index ref once, so a later call with only an index forwards
 * all three to GenPagesViewView's VIP plan selection helper.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

/**
 * Both fields are shared by reference, so index changes land in the caller's Ref.
 */
internal class GenPagesViewViewSetupReturnSelectVipPlan(private val currentVipPlans: ComputedRef<UTSArray<VipPlanItem__2>>, private val vipPlanIndex: Ref<Number>): Function1<Number, Unit> {
    override fun invoke(index: Number): Unit {
        return GenPagesViewView.`setup$lambda$56$gen_selectVipPlan_fn`(this.currentVipPlans, this.vipPlanIndex, index)
    }
}
