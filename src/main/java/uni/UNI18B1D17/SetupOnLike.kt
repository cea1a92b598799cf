/*
 * One-argument callable taking a MomentItem; it forwards the item after the three captured
 * function references to a static handler on GenPagesMomentMoment.
 */
package uni.UNI18B1D17

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * Same shape as SetupOnComment, differing only in the third reference and the target handler name.
 */
internal class SetupOnLike(private val hasUserLoggedIn: KFunction<Boolean>, private val openMomentAuth: KFunction<Unit>, private val executeLike: KFunction<Unit>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_onLike_fn", "setup\$lambda\$45\$gen_onLike_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Luni/UNI18B1D17/MomentItem;)V", 0), Function1<MomentItem, Unit> {
    override fun invoke(item: MomentItem) {
        GenPagesMomentMoment.`setup$lambda$45$gen_onLike_fn`(hasUserLoggedIn, openMomentAuth, executeLike, item)
    }
}
