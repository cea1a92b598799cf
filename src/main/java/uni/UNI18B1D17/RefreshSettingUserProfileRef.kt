/*
 * Zero-argument callable that keeps three function references fixed at construction and passes
 * them, unchanged and in constructor order, to a GenPagesSettingSetting helper on every call.
 */
package uni.UNI18B1D17

import kotlin.reflect.KFunction

internal class RefreshSettingUserProfileRef(
  private val currentAuthToken: KFunction<String>,
  private val syncSettingUserFromStorage: KFunction<Unit>,
  private val persistSettingUserProfile: KFunction<Unit>
) : Function0<Unit> {
  override fun invoke() {
    GenPagesSettingSetting.`setup$lambda$16$gen_refreshSettingUserProfile_fn`(this.currentAuthToken, this.syncSettingUserFromStorage, this.persistSettingUserProfile)
  }
}
