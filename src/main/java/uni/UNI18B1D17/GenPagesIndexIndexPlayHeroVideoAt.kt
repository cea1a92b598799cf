/*
 * Starts the hero video at a carousel index when the home page is live and visible. A hidden page
 * forces the playing flag off. A disposed page, an out-of-range index, or a slide that is not a
 * video with a non-blank source changes nothing.
 */
package uni.UNI18B1D17

import io.dcloud.uts.*
import kotlin.jvm.internal.Ref

internal open class GenPagesIndexIndexPlayHeroVideoAt(
    val homeDisposed: Ref.BooleanRef,
    val homePageVisible: io.dcloud.uniapp.vue.Ref<Boolean>,
    val heroCarouselItems: io.dcloud.uniapp.vue.Ref<UTSArray<HeroCarouselItem>>,
    val heroVideoPlaying: io.dcloud.uniapp.vue.Ref<Boolean>
): Function1<Number, Unit> {
    override fun invoke(index: Number) {
        if (homeDisposed.element) {
            return
        }
        if (!homePageVisible.value) {
            heroVideoPlaying.value = false
            return
        }
        if (index < 0 || index >= heroCarouselItems.value.length) {
            return
        }
        val item = heroCarouselItems.value[index.toInt()]
        if (item.kind != "video" || item.src.trim().length <= 0) {
            return
        }
        // start only if the item is still at this index after the short delay
        setTimeout(fun(){
            if (homeDisposed.element || !homePageVisible.value) {
                return
            }
            heroVideoPlaying.value = index.toInt() == heroCarouselItems.value.findIndex(fun(x): Boolean {
                return x.id == item.id
            }
            ).toInt()
        }
        , 60)
    }
}
