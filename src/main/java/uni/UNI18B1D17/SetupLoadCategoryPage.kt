/*
 * Packs nineteen captured values into a two-argument function. These are thirteen reactive refs
 * for loading, failure, paging, grid and banner state, an ObjectRef holding a content version, a
 * BooleanRef disposed flag, a timeout number, and three function references. The references build
 * the request body and parse sections and results. Each call passes all nineteen in a fixed order,
 * followed by the page number and the load-more flag, to a static method on
 * GenPagesCategoryCategory.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/** setup 内局部函数 gen_loadCategoryPage_fn 的函数引用（页码、是否加载更多） */
class SetupLoadCategoryPage(
  private val isLoadingMore: Ref<Boolean>,
  private val isContentLoading: Ref<Boolean>,
  private val contentVersion: kotlin.jvm.internal.Ref.ObjectRef<Number>,
  private val contentFailed: Ref<Boolean>,
  private val hasRequestedContent: Ref<Boolean>,
  private val buildHomeListFiltersBody: KFunction<UTSJSONObject>,
  private val categoryTimeoutMs: Number,
  private val disposed: kotlin.jvm.internal.Ref.BooleanRef,
  private val parseHomeListSections: KFunction<UTSArray<HomeListSection>>,
  private val parseHomeListResult: KFunction<HomeListParsed>,
  private val hasMoreContent: Ref<Boolean>,
  private val catGridList: Ref<UTSArray<PosterGridThreeItem>>,
  private val catGridIds: Ref<UTSArray<String>>,
  private val currentPage: Ref<Number>,
  private val bannerSlides: Ref<UTSArray<CategoryBannerSlide>>,
  private val bannerIndex: Ref<Number>,
  private val categoryLoading: Ref<Boolean>,
  private val categoryRefreshing: Ref<Boolean>,
  private val pageReady: Ref<Boolean>
) : FunctionReferenceImpl(
  2,
  Intrinsics.Kotlin::class.java,
  "gen_loadCategoryPage_fn",
  "setup\$lambda\$30\$gen_loadCategoryPage_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Ljava/lang/Number;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;Z)V",
  0
), (Number, Boolean) -> Unit {
  // The arity 2 passed to FunctionReferenceImpl counts only these two parameters. In the
  // descriptor they appear last, as the trailing Number and Z, after all captured values.
  override fun invoke(pageNumber: Number, loadMore: Boolean) {
    // contentVersion and disposed are mutable holders kept in this instance's fields. A value
    // assigned through them during one call is what later calls on this instance receive. The
    // thirteen refs are likewise passed as refs, not as copies of their values.
    GenPagesCategoryCategory.`setup$lambda$30$gen_loadCategoryPage_fn`(
        isLoadingMore,
        isContentLoading,
        contentVersion,
        contentFailed,
        hasRequestedContent,
        buildHomeListFiltersBody,
        categoryTimeoutMs,
        disposed,
        parseHomeListSections,
        parseHomeListResult,
        hasMoreContent,
        catGridList,
        catGridIds,
        currentPage,
        bannerSlides,
        bannerIndex,
        categoryLoading,
        categoryRefreshing,
        pageReady,
        pageNumber,
        loadMore
   )
  }
}
