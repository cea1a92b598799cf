/*
 * Takes a visibility flag and forwards it, after the two captured boolean refs, to
 * gen_onWithdrawSheetVisibleChange_fn.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class OnWithdrawSheetVisibleChange(
  private val withdrawSheetVisible: Ref<Boolean>,
  private val withdrawSubmitting: Ref<Boolean>,
) : (Boolean) -> Unit {
  override fun invoke(visible: Boolean) {
    gen_onWithdrawSheetVisibleChange_fn(withdrawSheetVisible, withdrawSubmitting, visible)
  }
}
