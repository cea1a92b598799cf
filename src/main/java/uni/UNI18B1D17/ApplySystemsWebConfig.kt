/*
 * A callable taking nullable JSON: it captures two string-returning function references and four
 * reactive string refs, and each call passes them, plus the json as received, to
 * gen_applySystemsWebConfig_fn.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

internal class ApplySystemsWebConfig(
  private val normalizeRatio: KFunction<String>,
  private val safeObjStr: KFunction<String>,
  private val commissionRate: Ref<String>,
  private val settlementDesc: Ref<String>,
  private val cashoutDesc: Ref<String>,
  private val serviceImageUrl: Ref<String>,
) : (UTSJSONObject?) -> Unit {
  override fun invoke(json: UTSJSONObject?) {
    gen_applySystemsWebConfig_fn(normalizeRatio, safeObjStr, commissionRate, settlementDesc, cashoutDesc, serviceImageUrl, json)
  }
}
