package uni.UNI18B1D17

import io.dcloud.uts.UTSJSONObject

/**
 * Stateless singleton; obj is non-null here, unlike the config handler's json.
 * obj and key are non-null, so callers must handle null first.
 */
internal object SafeObjStr : (UTSJSONObject, String) -> String {
  override fun invoke(obj: UTSJSONObject, key: String): String {
    return gen_safeObjStr_fn(obj, key)
  }
}
