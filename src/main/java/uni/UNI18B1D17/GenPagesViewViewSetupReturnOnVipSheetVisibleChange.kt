/*
 * Forwards each Boolean passed to invoke, together with the captured vipSheetVisible ref, to a
 * static GenPagesViewView helper.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class GenPagesViewViewSetupReturnOnVipSheetVisibleChange(private val vipSheetVisible: Ref<Boolean>): Function1<Boolean, Unit> {
    override fun invoke(visible: Boolean): Unit {
        GenPagesViewView.`setup$lambda$56$gen_onVipSheetVisibleChange_fn`(vipSheetVisible, visible)
    }
}
