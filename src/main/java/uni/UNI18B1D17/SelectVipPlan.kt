/*
 * Callable that forwards a requested index, the computed plan list and the selected-index ref to a
 * top-level function, and returns nothing.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

/**
 * The ComputedRef is passed itself, so the delegate reads the list as it is at call time.
 */
internal class SelectVipPlan(private val currentVipPlans: ComputedRef<UTSArray<VipPlanItem>>, private val vipPlanIndex: Ref<Number>): Function1<Number, Unit> {
    override fun invoke(index: Number) {
        gen_selectVipPlan_fn(currentVipPlans, vipPlanIndex, index)
    }
}
