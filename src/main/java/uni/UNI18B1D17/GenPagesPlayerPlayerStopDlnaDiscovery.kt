package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.reflect.KFunction

/**
 * The argument order must match the parameter order in the signature string: Ref, then KFunction,
 * then BooleanRef.
 */
internal class GenPagesPlayerPlayerStopDlnaDiscovery(private val dlnaDiscovering: Ref<Boolean>, private val clearDlnaDiscoveryStopTimer: KFunction<Unit>, private val dlnaInitialized: BooleanRef): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_stopDlnaDiscovery_fn", "setup\$lambda\$104\$gen_stopDlnaDiscovery_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$BooleanRef;)V", 0), Function0<Unit> {
    override fun invoke() {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_stopDlnaDiscovery_fn`(this.dlnaDiscovering, this.clearDlnaDiscoveryStopTimer, this.dlnaInitialized)
    }
}
