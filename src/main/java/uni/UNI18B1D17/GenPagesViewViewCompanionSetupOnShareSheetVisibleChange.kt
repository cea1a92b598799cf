/*
 * Passes a visibility flag and the captured share-sheet Ref to
 * GenPagesViewView.gen_onShareSheetVisibleChange_fn; the Ref is the creator's own instance.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class GenPagesViewViewCompanionSetupOnShareSheetVisibleChange(private val shareSheetVisible: Ref<Boolean>): (Boolean) -> Unit {
    override fun invoke(visible: Boolean): Unit {
        return GenPagesViewView.gen_onShareSheetVisibleChange_fn(shareSheetVisible, visible);
    }
}
