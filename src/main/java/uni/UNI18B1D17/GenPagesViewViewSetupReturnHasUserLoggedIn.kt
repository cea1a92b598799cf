/*
 * Exposes the setup's login check as a no-argument Boolean function bound to the currentAuthToken
 * function.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Function reference to the page setup's local gen_hasUserLoggedIn_fn.
internal class GenPagesViewViewSetupReturnHasUserLoggedIn(
    private val currentAuthToken: KFunction<String>
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_hasUserLoggedIn_fn",
    "setup\$lambda\$56\$gen_hasUserLoggedIn_fn(Lkotlin/reflect/KFunction;)Z",
    0
), () -> Boolean {
    /**
     * Arity is 0 because the token function is captured when the object is built rather than
     * passed in by the caller.
     */
    override operator fun invoke(): Boolean {
        return GenPagesViewView.`setup$lambda$56$gen_hasUserLoggedIn_fn`(this.currentAuthToken)
    }
}
