/*
 * No-argument action that hands the vipSheetVisible ref to the page's sheet-closing routine.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class GenPagesViewViewSetupReturnCloseVipSheet(private val vipSheetVisible: Ref<Boolean>): () -> Unit {
    override fun invoke() {
        GenPagesViewView.gen_closeVipSheet_fn(this.vipSheetVisible)
    }
}
