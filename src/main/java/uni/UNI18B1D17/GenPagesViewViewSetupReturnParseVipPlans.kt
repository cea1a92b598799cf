/*
 * Converts an untyped value into a UTSArray of VipPlanItem__2 through a GenPagesViewView helper.
 * The helper receives safeStr before safeInt, the reverse of the episode item parser's order.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesViewViewSetupReturnParseVipPlans(private val readAnyArray: KFunction<UTSArray<Any?>>, private val safeStr: KFunction<String>, private val safeInt: KFunction<Number>): Function1<Any?, UTSArray<VipPlanItem__2>> {
    override fun invoke(raw: Any?): UTSArray<VipPlanItem__2> {
        return GenPagesViewView.`setup$lambda$56$gen_parseVipPlans_fn`(readAnyArray, safeStr, safeInt, raw)
    }
}
