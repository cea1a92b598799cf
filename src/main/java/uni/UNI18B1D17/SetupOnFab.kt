/*
 * Zero-argument callable that captures three function references, the first returning Boolean, and
 * passes them to a static handler on GenPagesMomentMoment when invoked.
 */
package uni.UNI18B1D17

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

internal class SetupOnFab(private val hasUserLoggedIn: KFunction<Boolean>, private val openMomentAuth: KFunction<Unit>, private val executeFab: KFunction<Unit>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_onFab_fn", "setup\$lambda\$45\$gen_onFab_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    override fun invoke() {
        // Unlike the like and comment wrappers, no MomentItem is passed, since invoke takes none.
        GenPagesMomentMoment.`setup$lambda$45$gen_onFab_fn`(hasUserLoggedIn, openMomentAuth, executeFab)
    }
}
