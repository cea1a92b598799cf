/*
 * Bundles the pendingCategoryPlayerId, pendingCategoryFilmType and categoryAuthSheetVisible refs
 * into a parameterless Unit function that forwards them to a static method on
 * GenPagesCategoryCategory.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** setup 内局部函数 gen_continueCategoryPendingJump_fn 的函数引用 */
class SetupContinueCategoryPendingJump(
  private val pendingCategoryPlayerId: Ref<Number>,
  private val pendingCategoryFilmType: Ref<String>,
  private val categoryAuthSheetVisible: Ref<Boolean>
) : FunctionReferenceImpl(
  0,
  Intrinsics.Kotlin::class.java,
  "gen_continueCategoryPendingJump_fn",
  "setup\$lambda\$30\$gen_continueCategoryPendingJump_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;)V",
  0
), () -> Unit {
  override fun invoke() {
    // The argument order here (player id, film type, sheet visibility) follows the three Ref types
    // listed in the descriptor string given to the superclass, so the two must stay in step.
    GenPagesCategoryCategory.`setup$lambda$30$gen_continueCategoryPendingJump_fn`(pendingCategoryPlayerId, pendingCategoryFilmType, categoryAuthSheetVisible)
  }
}
