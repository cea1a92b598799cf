/*
 * Packages two reactive refs, the filter groups and the chosen index per group, as a no-argument
 * function returning a UTSJSONObject. Each call forwards the refs themselves, not snapshots of
 * their values, to a static method on GenPagesCategoryCategory.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** setup 内局部函数 gen_buildHomeListFiltersBody_fn 的函数引用，返回列表请求 body */
class SetupBuildHomeListFiltersBody(
  private val filterGroups: Ref<UTSArray<CategoryFilterGroup>>,
  private val activeFilterIndexByGroup: Ref<UTSArray<Number>>
) : FunctionReferenceImpl(
  0,
  Intrinsics.Kotlin::class.java,
  "gen_buildHomeListFiltersBody_fn",
  "setup\$lambda\$30\$gen_buildHomeListFiltersBody_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;)Lio/dcloud/uts/UTSJSONObject;",
  0
), () -> UTSJSONObject {
  /**
   * The arity 0 given to FunctionReferenceImpl matches this parameterless invoke, and the
   * descriptor's return type UTSJSONObject matches its result.
   */
  override fun invoke(): UTSJSONObject {
    return GenPagesCategoryCategory.`setup$lambda$30$gen_buildHomeListFiltersBody_fn`(filterGroups, activeFilterIndexByGroup)
  }
}
