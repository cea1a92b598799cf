/*
 * Carries three Refs and passes them to the page routine on every call, in the order editUserName,
 * userName, editUserSheetVisible.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class OnOpenUserInfoEditAction(val editUserName: Ref<String>, val userName: Ref<String>, val editUserSheetVisible: Ref<Boolean>): () -> Unit {
    override fun invoke() {
        return GenPagesSettingSetting.`setup$lambda$16$gen_onOpenUserInfoEdit_fn`(editUserName, userName, editUserSheetVisible)
    }
}
