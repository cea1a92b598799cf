/*
 * A zero-argument callable that passes three captured refs and two function references, in
 * constructor order, to gen_onSubmitWithdraw_fn. The function references are handed over without
 * being called, so any call to them happens there.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class OnSubmitWithdraw(
  private val withdrawSubmitting: Ref<Boolean>,
  private val withdrawAmountInput: Ref<String>,
  private val extractApiMessage: KFunction<String>,
  private val withdrawSheetVisible: Ref<Boolean>,
  private val refreshAgentBalanceIfLoggedIn: KFunction<Unit>,
) : () -> Unit {
  override fun invoke() {
    gen_onSubmitWithdraw_fn(withdrawSubmitting, withdrawAmountInput, extractApiMessage, withdrawSheetVisible, refreshAgentBalanceIfLoggedIn)
  }
}
