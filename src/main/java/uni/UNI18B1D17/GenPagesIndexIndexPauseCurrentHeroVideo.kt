/*
 * Pauses the hero video when the current carousel slide is a video, by clearing the playing flag.
 * An index outside the item list, or a slide that is not a video, leaves the flag untouched.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.compareTo

internal open class GenPagesIndexIndexPauseCurrentHeroVideo(
    val heroCarouselItems: Ref<UTSArray<HeroCarouselItem>>,
    val heroCarouselIndex: Ref<Number>,
    val heroVideoPlaying: Ref<Boolean>
): Function0<Unit> {
    override fun invoke() {
        val idx = heroCarouselIndex.value.toInt()
        if (idx < 0 || idx >= heroCarouselItems.value.length) {
            return
        }
        if ((heroCarouselItems.value[idx]).kind == "video") {
            heroVideoPlaying.value = false
        }
    }
}
