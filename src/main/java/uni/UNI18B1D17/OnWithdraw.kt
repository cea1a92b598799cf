/*
 * A zero-argument callable that forwards two captured string refs and the withdrawSheetVisible
 * ref, in that order, to gen_onWithdraw_fn.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class OnWithdraw(
  private val withdrawAmountInput: Ref<String>,
  private val balanceAmount: Ref<String>,
  private val withdrawSheetVisible: Ref<Boolean>,
) : () -> Unit {
  override fun invoke() {
    gen_onWithdraw_fn(withdrawAmountInput, balanceAmount, withdrawSheetVisible)
  }
}
