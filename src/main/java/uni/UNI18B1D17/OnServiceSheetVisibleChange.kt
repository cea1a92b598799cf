/*
 * Takes a visibility flag and forwards it with the captured serviceSheetVisible ref to
 * gen_onServiceSheetVisibleChange_fn.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class OnServiceSheetVisibleChange(
  private val serviceSheetVisible: Ref<Boolean>,
) : (Boolean) -> Unit {
  override fun invoke(visible: Boolean) {
    gen_onServiceSheetVisibleChange_fn(serviceSheetVisible, visible)
  }
}
