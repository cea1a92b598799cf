/*
 * Wraps a fixed set of reactive refs and function references as a callable that takes a list of
 * HomeSection. Each invoke passes every captured value, in constructor order, and then the
 * sections to a static method on GenPagesIndexIndex. The refs are passed as the same holder
 * objects, so any write the target makes through them reaches every other user of those refs.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class ApplyHomeSectionsHandler constructor(
	private val heroCarouselItems: Ref<UTSArray<HeroCarouselItem>>,
	private val pauseCurrentHeroVideo: KFunction<Unit>,
	private val heroCarouselIndex: Ref<Number>,
	private val scheduleHeroPlayback: KFunction<Unit>,
	private val homeMenuSections: Ref<UTSArray<HomeSection>>,
	private val homeScrollSections: Ref<UTSArray<HomeSection>>,
	private val homeListSections: Ref<UTSArray<HomeSection>>,
	private val updateVisibleHomePosters: KFunction<Unit>,
	private val resetHomeCircleScrollRight: KFunction<Unit>,
	private val buildBannerMeta: KFunction<String>
) : Function1<UTSArray<HomeSection>, Unit> {
	override fun invoke(sections: UTSArray<HomeSection>): Unit {
		// Arguments must stay in the order the target's parameter list expects, with the sections
		// last.
		GenPagesIndexIndex.`setup$lambda$55$gen_applyHomeSections_fn`(
			this.heroCarouselItems,
			this.pauseCurrentHeroVideo,
			this.heroCarouselIndex,
			this.scheduleHeroPlayback,
			this.homeMenuSections,
			this.homeScrollSections,
			this.homeListSections,
			this.updateVisibleHomePosters,
			this.resetHomeCircleScrollRight,
			this.buildBannerMeta,
			sections
		)
	}
}
