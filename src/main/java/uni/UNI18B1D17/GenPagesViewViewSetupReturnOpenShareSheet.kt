/*
 * A no-argument callback that hands its captured shareSheetVisible ref to a static
 * GenPagesViewView helper on every call.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class GenPagesViewViewSetupReturnOpenShareSheet(private val shareSheetVisible: Ref<Boolean>): Function0<Unit> {
    override fun invoke(): Unit {
        GenPagesViewView.`setup$lambda$56$gen_openShareSheet_fn`(shareSheetVisible)
    }
}
