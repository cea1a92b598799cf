/*
 * Forwards each Boolean visibility change, together with the captured helpServiceSheetVisible ref,
 * to a handler on GenPagesUserUser.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class OnHelpServiceSheetVisibleChange(
    private val helpServiceSheetVisible: Ref<Boolean>,
): (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        GenPagesUserUser.`setup$lambda$41$gen_onHelpServiceSheetVisibleChange_fn`(helpServiceSheetVisible, visible)
    }
}
