/*
 * Turns the recommendation parser into a Function1 from any value to a RecommendParsed. It stores
 * the resolveAnyArray, firstNonEmpty and safeStr helpers that the target takes as extra arguments.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the local function gen_parseRecommend_fn, carrying its captured helpers.
internal class GenPagesPlayerPlayerSetupParseRecommend(private val resolveAnyArray: KFunction<UTSArray<Any?>>, private val firstNonEmpty: KFunction<String>, private val safeStr: KFunction<String>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_parseRecommend_fn", "setup\$lambda\$104\$gen_parseRecommend_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/Object;)Luni/UNI18B1D17/RecommendParsed;", 0), Function1<Any?, RecommendParsed> {
    /**
     * Every call forwards the three stored helpers and then the raw value to GenPagesPlayerPlayer.
     * Because firstNonEmpty and safeStr are both KFunction<String>, the compiler does not check
     * their order.
     */
    override fun invoke(value: Any?): RecommendParsed {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_parseRecommend_fn`(resolveAnyArray, firstNonEmpty, safeStr, value)
    }
}
