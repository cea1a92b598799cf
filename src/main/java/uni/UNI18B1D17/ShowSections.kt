/*
 * Function object that captures page state at construction and, for each entry it receives, passes
 * that entry along with all of the captured state to a static helper on GenPagesIndexIndex.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * displayedSections and visibleHomePosterLimit are kotlin.jvm ObjectRef boxes, so every holder of
 * the same box sees any change made through it. The other state fields are reactive view refs, and
 * applyHomeSections is passed on as a function reference.
 */
internal class ShowSections(private val displayedSections: Ref.ObjectRef<HomeSectionsCacheEntry?>, private val visibleHomePosterLimit: Ref.ObjectRef<Number>, private val homePosterBatchSize: Number, private val applyHomeSections: KFunction<Unit>, private val indexLoading: io.dcloud.uniapp.vue.Ref<Boolean>, private val indexTabLoading: io.dcloud.uniapp.vue.Ref<Boolean>, private val indexTabError: io.dcloud.uniapp.vue.Ref<Boolean>, private val indexTabEmpty: io.dcloud.uniapp.vue.Ref<Boolean>, private val heroCarouselItems: io.dcloud.uniapp.vue.Ref<UTSArray<HeroCarouselItem>>, private val homeMenuSections: io.dcloud.uniapp.vue.Ref<UTSArray<HomeSection>>, private val homeScrollSections: io.dcloud.uniapp.vue.Ref<UTSArray<HomeSection>>, private val visibleHomeListSections: io.dcloud.uniapp.vue.Ref<UTSArray<HomeSection>>): (HomeSectionsCacheEntry) -> Unit {
    override fun invoke(entry: HomeSectionsCacheEntry) {
        GenPagesIndexIndex.`setup$lambda$55$gen_showSections_fn`(displayedSections, visibleHomePosterLimit, homePosterBatchSize, applyHomeSections, indexLoading, indexTabLoading, indexTabError, indexTabEmpty, heroCarouselItems, homeMenuSections, homeScrollSections, visibleHomeListSections, entry)
    }
}
