/*
 * Forwards an index and a liked flag, together with the captured carousel items ref, to a
 * GenPagesIndexIndex helper.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class UpdateHeroLikeAt(private val heroCarouselItems: Ref<UTSArray<HeroCarouselItem>>): (Number, Boolean) -> Unit {
    override fun invoke(index: Number, nextLiked: Boolean) {
        GenPagesIndexIndex.`setup$lambda$55$gen_updateHeroLikeAt_fn`(heroCarouselItems, index, nextLiked)
    }
}
