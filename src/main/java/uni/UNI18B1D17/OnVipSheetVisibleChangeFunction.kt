/*
 * Adapts a visibility-change callback into a Function1 that forwards the new visible flag together
 * with the VIP sheet Ref.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class OnVipSheetVisibleChangeFunction(private val vipSheetVisible: Ref<Boolean>): Function1<Boolean, Unit> {
    override operator fun invoke(visible: Boolean): Unit {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_onVipSheetVisibleChange_fn`(vipSheetVisible, visible)
    }
}
