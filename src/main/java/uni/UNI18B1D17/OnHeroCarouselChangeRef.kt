/*
 * Turns the setup's onHeroCarouselChange into a one-argument listener for swiper change events. It
 * keeps as fields the carousel refs and the pause and scheduling functions it needs.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Bound reference to the page setup's local onHeroCarouselChange function.
internal class OnHeroCarouselChangeRef(private val heroCarouselIndex: Ref<Number>, private val heroCarouselItems: Ref<UTSArray<HeroCarouselItem>>, private val pauseHeroVideoAt: KFunction<Unit>, private val heroVideoPlaying: Ref<Boolean>, private val scheduleHeroPlayback: KFunction<Unit>): Function1<UniSwiperChangeEvent, Unit> {
    override fun invoke(event: UniSwiperChangeEvent) {
        // The event goes last, after all captured values, so this argument order must match the
        // static function's parameters.
        GenPagesIndexIndex.`setup$lambda$55$gen_onHeroCarouselChange_fn`(this.heroCarouselIndex, this.heroCarouselItems, this.pauseHeroVideoAt, this.heroVideoPlaying, this.scheduleHeroPlayback, event);
    }
}
