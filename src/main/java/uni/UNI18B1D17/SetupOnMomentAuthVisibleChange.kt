/*
 * One-argument callable that forwards a Boolean and three captured Refs (the auth sheet's
 * visibility, a pending action number and a nullable pending MomentItem) to a static handler on
 * GenPagesMomentMoment.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class SetupOnMomentAuthVisibleChange(private val momentAuthSheetVisible: Ref<Boolean>, private val pendingMomentAction: Ref<Number>, private val pendingMomentItem: Ref<MomentItem?>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_onMomentAuthVisibleChange_fn", "setup\$lambda\$45\$gen_onMomentAuthVisibleChange_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Z)V", 0), Function1<Boolean, Unit> {
    /**
     * pendingMomentItem is a Ref<MomentItem?>, so its value may be null when the handler runs.
     */
    override fun invoke(value: Boolean) {
        GenPagesMomentMoment.`setup$lambda$45$gen_onMomentAuthVisibleChange_fn`(momentAuthSheetVisible, pendingMomentAction, pendingMomentItem, value)
    }
}
