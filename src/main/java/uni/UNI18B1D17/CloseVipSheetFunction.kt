/*
 * Callable wrapper that hands the captured vipSheetVisible ref to the page's closeVipSheet
 * routine.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class CloseVipSheetFunction(private val vipSheetVisible: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        return GenPagesUserUser.`setup$lambda$41$gen_closeVipSheet_fn`(vipSheetVisible)
    }
}
