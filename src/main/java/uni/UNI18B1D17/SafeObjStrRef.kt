/*
 * Stateless singleton that passes a UTSJSONObject and key to a GenPagesSettingSetting helper and
 * returns its string.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSJSONObject

internal object SafeObjStrRef : Function2<UTSJSONObject, String, String> {
  override fun invoke(obj: UTSJSONObject, key: String): String {
    return GenPagesSettingSetting.`setup$lambda$16$gen_safeObjStr_fn`(obj, key)
  }
}
