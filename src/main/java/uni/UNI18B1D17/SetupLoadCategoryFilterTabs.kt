/*
 * Captures two mutable boolean holders, a timeout number and two reactive refs. When invoked with
 * no arguments, it forwards them all to a static method on GenPagesCategoryCategory.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** setup 内局部函数 gen_loadCategoryFilterTabs_fn 的函数引用 */
class SetupLoadCategoryFilterTabs(
  private val filtersLoading: kotlin.jvm.internal.Ref.BooleanRef,
  private val categoryTimeoutMs: Number,
  private val disposed: kotlin.jvm.internal.Ref.BooleanRef,
  private val activeFilterIndexByGroup: Ref<UTSArray<Number>>,
  private val filterGroups: Ref<UTSArray<CategoryFilterGroup>>
) : FunctionReferenceImpl(
  0,
  Intrinsics.Kotlin::class.java,
  "gen_loadCategoryFilterTabs_fn",
  "setup\$lambda\$30\$gen_loadCategoryFilterTabs_fn(Lkotlin/jvm/internal/Ref\$BooleanRef;Ljava/lang/Number;Lkotlin/jvm/internal/Ref\$BooleanRef;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;)V",
  0
), () -> Unit {
  /**
   * filtersLoading and disposed are kotlin.jvm.internal.Ref.BooleanRef holders rather than plain
   * Booleans, so any write the static method makes through them is seen by other code holding the
   * same holder object. The timeout number, by contrast, is fixed when the object is built.
   */
  override fun invoke() {
    GenPagesCategoryCategory.`setup$lambda$30$gen_loadCategoryFilterTabs_fn`(filtersLoading, categoryTimeoutMs, disposed, activeFilterIndexByGroup, filterGroups)
  }
}
