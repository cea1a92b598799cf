/*
 * Bundles three Refs and four function references captured at construction and forwards all seven
 * to the page routine on each call. Because Refs are shared objects, any write the routine makes
 * through them reaches every other holder of the same Ref.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class OnSaveUserInfoAction(val saveUserInfoSubmitting: Ref<Boolean>, val editUserName: Ref<String>, val currentAuthToken: KFunction<String>, val avatarSrc: Ref<String>, val isRemoteAvatarUrl: KFunction<Boolean>, val safeStorageStr: KFunction<String>, val submitUserProfileUpdate: KFunction<Unit>): () -> Unit {
    override fun invoke() {
        // Arguments are positional, so their order must match the routine's parameter list.
        return GenPagesSettingSetting.`setup$lambda$16$gen_onSaveUserInfo_fn`(saveUserInfoSubmitting, editUserName, currentAuthToken, avatarSrc, isRemoteAvatarUrl, safeStorageStr, submitUserProfileUpdate)
    }
}
