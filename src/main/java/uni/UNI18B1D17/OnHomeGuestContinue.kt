/*
 * Wraps the static gen_onHomeGuestContinue_fn handler as a Function0 that hands it the captured
 * continuePendingPlayerJump reference on every call.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound reference to the setup-local "continue as guest" handler.
internal class OnHomeGuestContinue(private val continuePendingPlayerJump: KFunction<Unit>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_onHomeGuestContinue_fn", "setup\$lambda\$55\$gen_onHomeGuestContinue_fn(Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    override fun invoke() {
        // The reference is passed without being called, so the handler decides whether it runs.
        GenPagesIndexIndex.`setup$lambda$55$gen_onHomeGuestContinue_fn`(this.continuePendingPlayerJump)
    }
}
