package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/** setup 内局部函数 gen_onBannerClick_fn 的函数引用 */
class SetupOnBannerClick(
  private val bannerSlides: Ref<UTSArray<CategoryBannerSlide>>,
  private val parseBannerTargetId: KFunction<Number>,
  private val hasUserLoggedIn: KFunction<Boolean>,
  private val pendingCategoryPlayerId: Ref<Number>,
  private val pendingCategoryFilmType: Ref<String>,
  private val categoryAuthSheetVisible: Ref<Boolean>
) : FunctionReferenceImpl(
  1,
  Intrinsics.Kotlin::class.java,
  "gen_onBannerClick_fn",
  "setup\$lambda\$30\$gen_onBannerClick_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;)V",
  0
), (Number) -> Unit {
  /**
   * index comes last, after the six captured values, matching the trailing Number in the
   * descriptor. parseBannerTargetId and hasUserLoggedIn are passed uncalled, as KFunction
   * references.
   */
  override fun invoke(index: Number) {
    GenPagesCategoryCategory.`setup$lambda$30$gen_onBannerClick_fn`(bannerSlides, parseBannerTargetId, hasUserLoggedIn, pendingCategoryPlayerId, pendingCategoryFilmType, categoryAuthSheetVisible, index)
  }
}
