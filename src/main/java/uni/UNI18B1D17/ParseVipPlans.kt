/*
 * Turns a raw, nullable value into a list of VipPlanItem by forwarding it, with two captured field
 * readers, to a top-level function.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class ParseVipPlans(private val safeObjStr: KFunction<String>, private val safeObjInt: KFunction<Number>): Function1<Any?, UTSArray<VipPlanItem>> {
    override fun invoke(data: Any?): UTSArray<VipPlanItem> {
        return gen_parseVipPlans_fn(safeObjStr, safeObjInt, data)
    }
}
