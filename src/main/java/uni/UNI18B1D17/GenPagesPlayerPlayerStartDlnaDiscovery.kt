/*
 * Holds one captured function reference and forwards each no-argument call to
 * gen_startDlnaDiscovery_fn on GenPagesPlayerPlayer, passing startDlnaDiscoveryApp as its only
 * argument.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class GenPagesPlayerPlayerStartDlnaDiscovery(private val startDlnaDiscoveryApp: KFunction<Unit>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_startDlnaDiscovery_fn", "setup\$lambda\$104\$gen_startDlnaDiscovery_fn(Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    override fun invoke() {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_startDlnaDiscovery_fn`(this.startDlnaDiscoveryApp)
    }
}
