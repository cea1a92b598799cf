/*
 * Forwards visibility changes to a static method on GenPagesCategoryCategory, together with the
 * categoryAuthSheetVisible ref and the refs holding the pending player id and film type.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** setup 内局部函数 gen_onCategoryAuthVisibleChange_fn 的函数引用 */
class SetupOnCategoryAuthVisibleChange(
  private val categoryAuthSheetVisible: Ref<Boolean>,
  private val pendingCategoryPlayerId: Ref<Number>,
  private val pendingCategoryFilmType: Ref<String>
) : FunctionReferenceImpl(
  1,
  Intrinsics.Kotlin::class.java,
  "gen_onCategoryAuthVisibleChange_fn",
  "setup\$lambda\$30\$gen_onCategoryAuthVisibleChange_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Z)V",
  0
), (Boolean) -> Unit {
  override fun invoke(visible: Boolean) {
    // These three refs have the same types that SetupContinueCategoryPendingJump captures.
    // visible, the only value that changes per call, goes last, matching the trailing Z in the
    // descriptor.
    GenPagesCategoryCategory.`setup$lambda$30$gen_onCategoryAuthVisibleChange_fn`(categoryAuthSheetVisible, pendingCategoryPlayerId, pendingCategoryFilmType, visible)
  }
}
