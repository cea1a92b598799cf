/*
 * Turns a more-content ref and a page-loader function reference into a no-argument function that
 * forwards both to a static method on GenPagesCategoryCategory.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/** setup 内局部函数 gen_loadCategoryListContent_fn 的函数引用 */
class SetupLoadCategoryListContent(
  private val hasMoreContent: Ref<Boolean>,
  private val loadCategoryPage: KFunction<Unit>
) : FunctionReferenceImpl(
  0,
  Intrinsics.Kotlin::class.java,
  "gen_loadCategoryListContent_fn",
  "setup\$lambda\$30\$gen_loadCategoryListContent_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V",
  0
), () -> Unit {
  override fun invoke() {
    // loadCategoryPage is passed as a KFunction and is not called here. Whether and how it runs is
    // left to the static method.
    GenPagesCategoryCategory.`setup$lambda$30$gen_loadCategoryListContent_fn`(hasMoreContent, loadCategoryPage)
  }
}
