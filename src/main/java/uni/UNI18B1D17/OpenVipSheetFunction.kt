/*
 * Wraps the open-VIP-sheet handler as a Function0 that carries the sheet visibility flag, the plan
 * list Ref and the plan loader.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class OpenVipSheetFunction(private val vipSheetVisible: Ref<Boolean>, private val vipPlans: Ref<UTSArray<VipPlanItem__1>>, private val loadVipPlans: KFunction<Unit>): Function0<Unit> {
    override operator fun invoke(): Unit {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_openVipSheet_fn`(vipSheetVisible, vipPlans, loadVipPlans)
    }
}
