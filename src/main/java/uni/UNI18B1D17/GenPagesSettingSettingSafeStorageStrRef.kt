/*
 * Stateless singleton function that forwards each key to a GenPagesSettingSetting helper and
 * returns its string.
 */
package uni.UNI18B1D17

internal object GenPagesSettingSettingSafeStorageStrRef : Function1<String, String> {
  override fun invoke(key: String): String {
    return GenPagesSettingSetting.`setup$lambda$16$gen_safeStorageStr_fn`(key)
  }
}
