/*
 * Turns an agree toggle into a one-argument function that passes the categoryAuthAgree ref, a
 * fixed storage key string and the new Boolean to a static method on GenPagesCategoryCategory.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** setup 内局部函数 gen_onCategoryAuthAgreeChange_fn 的函数引用 */
class SetupOnCategoryAuthAgreeChange(
  private val categoryAuthAgree: Ref<Boolean>,
  private val authAgreeStorageKey: String
) : FunctionReferenceImpl(
  1,
  Intrinsics.Kotlin::class.java,
  "gen_onCategoryAuthAgreeChange_fn",
  "setup\$lambda\$30\$gen_onCategoryAuthAgreeChange_fn(Lio/dcloud/uniapp/vue/Ref;Ljava/lang/String;Z)V",
  0
), (Boolean) -> Unit {
  override fun invoke(agree: Boolean) {
    // authAgreeStorageKey is set once at construction, so only agree varies from call to call. It
    // is passed last, matching the trailing Z in the descriptor.
    GenPagesCategoryCategory.`setup$lambda$30$gen_onCategoryAuthAgreeChange_fn`(categoryAuthAgree, authAgreeStorageKey, agree)
  }
}
