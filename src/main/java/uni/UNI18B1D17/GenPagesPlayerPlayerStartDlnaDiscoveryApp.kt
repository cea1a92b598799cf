/*
 * Captures the discovery state holders and forwards a no-argument call to
 * gen_startDlnaDiscoveryApp_fn on GenPagesPlayerPlayer, so callers can start it without supplying
 * that state.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * BooleanRef and ObjectRef are mutable boxes, so any write the target makes to dlnaInitialized or
 * dlnaDiscoveryStopTimer is visible to other code holding the same box; the argument order must
 * match the signature string.
 */
internal class GenPagesPlayerPlayerStartDlnaDiscoveryApp(private val dlnaInitialized: BooleanRef, private val clearDlnaDiscoveryStopTimer: KFunction<Unit>, private val dlnaDevices: Ref<UTSArray<PlayerDlnaDeviceItem>>, private val dlnaDiscovering: Ref<Boolean>, private val dlnaDiscoveryStopTimer: ObjectRef<Number?>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_startDlnaDiscoveryApp_fn", "setup\$lambda\$104\$gen_startDlnaDiscoveryApp_fn(Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;)V", 0), Function0<Unit> {
    override fun invoke() {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_startDlnaDiscoveryApp_fn`(this.dlnaInitialized, this.clearDlnaDiscoveryStopTimer, this.dlnaDevices, this.dlnaDiscovering, this.dlnaDiscoveryStopTimer)
    }
}
