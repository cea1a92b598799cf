/*
 * Turns a page routine into a Boolean callback: the captured sheet Ref goes first and the incoming
 * visible flag second.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class OnEditUserSheetVisibleChangeAction(val editUserSheetVisible: Ref<Boolean>): (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        return GenPagesSettingSetting.`setup$lambda$16$gen_onEditUserSheetVisibleChange_fn`(editUserSheetVisible, visible)
    }
}
