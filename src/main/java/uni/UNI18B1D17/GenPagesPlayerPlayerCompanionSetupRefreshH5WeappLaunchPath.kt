/*
 * Exposes the page's launch-path refresh function as a no-argument callback object, and invoke
 * forwards straight to the static method on GenPagesPlayerPlayer with no arguments.
 */
package uni.UNI18B1D17

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal object GenPagesPlayerPlayerCompanionSetupRefreshH5WeappLaunchPath : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_refreshH5WeappLaunchPath_fn",
    "setup\$lambda\$104\$gen_refreshH5WeappLaunchPath_fn()V",
    0,
), Function0<Unit> {
    override fun invoke() {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_refreshH5WeappLaunchPath_fn`()
    }
}
