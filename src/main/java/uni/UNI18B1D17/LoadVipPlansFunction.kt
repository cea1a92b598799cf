/*
 * Runs the page's loadVipPlans routine with the loading flag, the plan list, the selected plan
 * index ref and the parseVipPlans callback captured at construction.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class LoadVipPlansFunction(private val vipPlansLoading: Ref<Boolean>, private val parseVipPlans: KFunction<UTSArray<VipPlanItem>>, private val vipPlans: Ref<UTSArray<VipPlanItem>>, private val vipPlanIndex: Ref<Number>): Function0<Unit> {
    override fun invoke() {
        return GenPagesUserUser.`setup$lambda$41$gen_loadVipPlans_fn`(vipPlansLoading, parseVipPlans, vipPlans, vipPlanIndex)
    }
}
