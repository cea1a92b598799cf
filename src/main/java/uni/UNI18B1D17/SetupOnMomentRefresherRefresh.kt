/*
 * Zero-argument callable for the feed refresher: it captures a refreshing flag, a timer holder, a
 * loading flag and three function references, and forwards all six to a static handler on
 * GenPagesMomentMoment when invoked.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * momentRefreshTimer is a kotlin.jvm.internal.Ref.ObjectRef, a mutable box distinct from the
 * uniapp Ref; because the box itself is shared, code holding it sees any Number later stored into
 * its element.
 */
internal class SetupOnMomentRefresherRefresh(private val momentRefreshing: Ref<Boolean>, private val clearMomentRefreshTimer: KFunction<Unit>, private val momentRefreshTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val momentLoading: Ref<Boolean>, private val applyMomentContent: KFunction<Unit>, private val parseMomentRows: KFunction<UTSArray<MomentItem>>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_onMomentRefresherRefresh_fn", "setup\$lambda\$45\$gen_onMomentRefresherRefresh_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    override fun invoke() {
        GenPagesMomentMoment.`setup$lambda$45$gen_onMomentRefresherRefresh_fn`(momentRefreshing, clearMomentRefreshTimer, momentRefreshTimer, momentLoading, applyMomentContent, parseMomentRows)
    }
}
