/*
 * Wraps a reference to continueCategoryPendingJump as a no-argument function and hands it,
 * uncalled, to a static method on GenPagesCategoryCategory.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/** setup 内局部函数 gen_onCategoryGuestContinue_fn 的函数引用 */
class SetupOnCategoryGuestContinue(
  private val continueCategoryPendingJump: KFunction<Unit>
) : FunctionReferenceImpl(
  0,
  Intrinsics.Kotlin::class.java,
  "gen_onCategoryGuestContinue_fn",
  "setup\$lambda\$30\$gen_onCategoryGuestContinue_fn(Lkotlin/reflect/KFunction;)V",
  0
), () -> Unit {
  override fun invoke() {
    // continueCategoryPendingJump has type KFunction<Unit>. A FunctionReferenceImpl subclass such
    // as SetupContinueCategoryPendingJump can fill it.
    GenPagesCategoryCategory.`setup$lambda$30$gen_onCategoryGuestContinue_fn`(continueCategoryPendingJump)
  }
}
