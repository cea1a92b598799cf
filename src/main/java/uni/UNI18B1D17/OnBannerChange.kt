/*
 * Swiper change handler that passes its captured bannerIndex Ref and the event to
 * GenPagesShortShort.setupLambda33GenOnBannerChangeFn. This class changes no state on its own.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.Ref

internal class OnBannerChange(private val bannerIndex: Ref<Number>): (UniSwiperChangeEvent) -> Unit {
    override fun invoke(e: UniSwiperChangeEvent) {
        GenPagesShortShort.setupLambda33GenOnBannerChangeFn(this.bannerIndex, e);
    }
}
