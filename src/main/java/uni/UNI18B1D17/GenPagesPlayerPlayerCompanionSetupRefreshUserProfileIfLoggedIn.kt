/*
 * Wraps the page function of the same name as a no-argument callback that carries two function
 * references with it. Each invoke hands both references, unchanged, to the static method on
 * GenPagesPlayerPlayer.
 */
package uni.UNI18B1D17

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class GenPagesPlayerPlayerCompanionSetupRefreshUserProfileIfLoggedIn(
    private val currentAuthToken: KFunction<String>,
    private val safeStr: KFunction<String>,
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_refreshUserProfileIfLoggedIn_fn",
    "setup\$lambda\$104\$gen_refreshUserProfileIfLoggedIn_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)V",
    0,
), Function0<Unit> {
    override fun invoke() {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_refreshUserProfileIfLoggedIn_fn`(this.currentAuthToken, this.safeStr)
    }
}
