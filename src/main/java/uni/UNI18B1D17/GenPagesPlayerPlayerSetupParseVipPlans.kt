/*
 * Presents the VIP plan parser as a Function1 from any value to a UTSArray of VipPlanItem__1. It
 * keeps the resolveAnyArray, safeObjStr and safeObjInt helpers and supplies them as leading
 * arguments on each call.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to the local function gen_parseVipPlans_fn, carrying its captured helpers.
internal class GenPagesPlayerPlayerSetupParseVipPlans(private val resolveAnyArray: KFunction<UTSArray<Any?>>, private val safeObjStr: KFunction<String>, private val safeObjInt: KFunction<Number>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_parseVipPlans_fn", "setup\$lambda\$104\$gen_parseVipPlans_fn(Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/Object;)Lio/dcloud/uts/UTSArray;", 0), Function1<Any?, UTSArray<VipPlanItem__1>> {
    /**
     * The raw input arrives as p1 and goes last, after the stored helpers in the order the target
     * declares them; the instance holds no other state.
     */
    override fun invoke(p1: Any?): UTSArray<VipPlanItem__1> {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_parseVipPlans_fn`(resolveAnyArray, safeObjStr, safeObjInt, p1)
    }
}
