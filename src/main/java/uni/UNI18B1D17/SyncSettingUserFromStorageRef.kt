/*
 * Zero-argument callable that bundles three reactive String refs and four function references, all
 * fixed at construction. It passes every one of them, in constructor order, to a
 * GenPagesSettingSetting helper each time it is invoked.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SyncSettingUserFromStorageRef(
  private val currentAuthToken: KFunction<String>,
  private val avatarSrc: Ref<String>,
  private val userName: Ref<String>,
  private val userId: Ref<String>,
  private val safeStorageStr: KFunction<String>,
  private val firstNonEmpty: KFunction<String>,
  private val safeObjStr: KFunction<String>
) : Function0<Unit> {
  override fun invoke() {
    GenPagesSettingSetting.`setup$lambda$16$gen_syncSettingUserFromStorage_fn`(this.currentAuthToken, this.avatarSrc, this.userName, this.userId, this.safeStorageStr, this.firstNonEmpty, this.safeObjStr)
  }
}
