/*
 * Adapts a swiper change event into a call that also receives the bannerIndex ref, forwarding both
 * to a static method on GenPagesCategoryCategory.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/** setup 内局部函数 gen_onBannerChange_fn 的函数引用 */
class SetupOnBannerChange(
  private val bannerIndex: Ref<Number>
) : FunctionReferenceImpl(
  1,
  Intrinsics.Kotlin::class.java,
  "gen_onBannerChange_fn",
  "setup\$lambda\$30\$gen_onBannerChange_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/runtime/UniSwiperChangeEvent;)V",
  0
), (UniSwiperChangeEvent) -> Unit {
  override fun invoke(event: UniSwiperChangeEvent) {
    // The event follows the captured ref, in descriptor order. The arity 1 given to the superclass
    // counts only the event.
    GenPagesCategoryCategory.`setup$lambda$30$gen_onBannerChange_fn`(bannerIndex, event)
  }
}
