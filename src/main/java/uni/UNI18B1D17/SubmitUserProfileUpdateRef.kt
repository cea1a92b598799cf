/*
 * Callable that takes a new avatar source and user name and forwards them to a
 * GenPagesSettingSetting helper. It also passes along two reactive Boolean refs and two function
 * references, all fixed at construction.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SubmitUserProfileUpdateRef(
  private val saveUserInfoSubmitting: Ref<Boolean>,
  private val persistSettingUserProfile: KFunction<Unit>,
  private val syncSettingUserFromStorage: KFunction<Unit>,
  private val editUserSheetVisible: Ref<Boolean>
) : Function2<String, String, Unit> {
  override fun invoke(nextAvatarSrc: String, nextUserName: String) {
    // Captured values go first, in constructor order, followed by the call's two arguments.
    GenPagesSettingSetting.`setup$lambda$16$gen_submitUserProfileUpdate_fn`(this.saveUserInfoSubmitting, this.persistSettingUserProfile, this.syncSettingUserFromStorage, this.editUserSheetVisible, nextAvatarSrc, nextUserName)
  }
}
