/*
 * Bounds-checks an index against the hero carousel items and returns at once when it falls outside
 * them.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.*

internal open class GenPagesIndexIndexPauseHeroVideoAt(
    val heroCarouselItems: Ref<UTSArray<HeroCarouselItem>>
): Function1<Number, Unit> {
    override fun invoke(index: Number) {
        if (index < 0 || index >= heroCarouselItems.value.length) {
            return
        }
    }
}
