/*
 * No-argument callback that hands the captured VIP-sheet visibility Ref to the player page's
 * helper.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class CloseVipSheet (private val vipSheetVisible: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        GenPagesPlayerPlayer.`setup$lambda$104$gen_closeVipSheet_fn`(vipSheetVisible);
    }
}
