/*
 * Forwards each Boolean visibility change, with the captured vipSheetVisible ref, to a
 * GenPagesUserUser handler.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class OnVipSheetVisibleChange(
    private val vipSheetVisible: Ref<Boolean>,
): (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        GenPagesUserUser.`setup$lambda$41$gen_onVipSheetVisibleChange_fn`(vipSheetVisible, visible)
    }
}
