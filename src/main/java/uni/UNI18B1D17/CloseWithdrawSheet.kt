/*
 * A zero-argument callable that hands its two captured boolean refs, in this order, to
 * gen_closeWithdrawSheet_fn.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class CloseWithdrawSheet(
  private val withdrawSheetVisible: Ref<Boolean>,
  private val withdrawSubmitting: Ref<Boolean>,
) : () -> Unit {
  override fun invoke() {
    gen_closeWithdrawSheet_fn(withdrawSheetVisible, withdrawSubmitting)
  }
}
