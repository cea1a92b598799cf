/*
 * Wraps the setup's VIP plan loader as a no-argument function bound to a loading flag, a parser
 * for VipPlanItem__2 lists, the plans Ref and the vipPlanIndex Ref.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the page setup's local gen_loadVipPlans_fn.
internal class LoadVipPlans(
    private val vipPlansLoading: Ref<Boolean>,
    private val parseVipPlans: KFunction<UTSArray<VipPlanItem__2>>,
    private val vipPlans: Ref<UTSArray<VipPlanItem__2>>,
    private val vipPlanIndex: Ref<Number>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_loadVipPlans_fn",
    "setup\$lambda\$56\$gen_loadVipPlans_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;)V",
    0
), () -> Unit {
    /**
     * Arity is 0 because all four inputs are captured; they are forwarded in the signature's
     * order: loading flag, parser, plans, index.
     */
    override operator fun invoke() {
        return GenPagesViewView.`setup$lambda$56$gen_loadVipPlans_fn`(this.vipPlansLoading, this.parseVipPlans, this.vipPlans, this.vipPlanIndex)
    }
}
