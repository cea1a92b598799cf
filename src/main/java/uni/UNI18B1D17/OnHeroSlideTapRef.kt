/*
 * Wraps the setup's onHeroSlideTap as a no-argument handler that passes the carousel items,
 * current index and video-playing flag, all reactive refs, to the static function.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

// Bound reference to the page setup's local onHeroSlideTap function.
internal class OnHeroSlideTapRef(private val heroCarouselItems: Ref<UTSArray<HeroCarouselItem>>, private val heroCarouselIndex: Ref<Number>, private val heroVideoPlaying: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        GenPagesIndexIndex.`setup$lambda$55$gen_onHeroSlideTap_fn`(this.heroCarouselItems, this.heroCarouselIndex, this.heroVideoPlaying);
    }
}
