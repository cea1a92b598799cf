/*
 * Takes a string key and forwards it, after two captured refs and the applySystemsWebConfig
 * function reference, to gen_onRuleTap_fn.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class OnRuleTap(
  private val serviceImageUrl: Ref<String>,
  private val serviceSheetVisible: Ref<Boolean>,
  private val applySystemsWebConfig: KFunction<Unit>,
) : (String) -> Unit {
  override fun invoke(key: String) {
    gen_onRuleTap_fn(serviceImageUrl, serviceSheetVisible, applySystemsWebConfig, key)
  }
}
