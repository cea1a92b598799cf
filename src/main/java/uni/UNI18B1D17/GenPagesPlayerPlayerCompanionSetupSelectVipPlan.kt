/*
 * Wraps plan selection as a one-argument callback that carries the computed plan list and the
 * selected-index ref, so callers pass only the tapped index.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class GenPagesPlayerPlayerCompanionSetupSelectVipPlan(
    private val currentVipPlans: ComputedRef<UTSArray<VipPlanItem__1>>,
    private val vipPlanIndex: Ref<Number>,
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_selectVipPlan_fn",
    "setup\$lambda\$104\$gen_selectVipPlan_fn(Lio/dcloud/uniapp/vue/ComputedRef;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;)V",
    0,
), Function1<Number, Unit> {
    /**
     * No range check is made here. The index is forwarded exactly as given, alongside
     * currentVipPlans and vipPlanIndex, to the static method on GenPagesPlayerPlayer.
     */
    override fun invoke(index: Number) {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_selectVipPlan_fn`(this.currentVipPlans, this.vipPlanIndex, index)
    }
}
