/*
 * Holds three function references and, when called with a MomentItem, passes all three plus the
 * item to a static handler on GenPagesMomentMoment.
 */
package uni.UNI18B1D17

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * Arity 1 in the FunctionReferenceImpl call matches invoke's single parameter, and the descriptor
 * lists the four arguments in the order invoke passes them.
 */
internal class SetupOnComment(private val hasUserLoggedIn: KFunction<Boolean>, private val openMomentAuth: KFunction<Unit>, private val executeComment: KFunction<Unit>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_onComment_fn", "setup\$lambda\$45\$gen_onComment_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Luni/UNI18B1D17/MomentItem;)V", 0), Function1<MomentItem, Unit> {
    override fun invoke(item: MomentItem) {
        GenPagesMomentMoment.`setup$lambda$45$gen_onComment_fn`(hasUserLoggedIn, openMomentAuth, executeComment, item)
    }
}
