/*
 * Turns a list of ShortHomeSection values into a callback target. Each call passes the six
 * captured references and the given sections to
 * GenPagesShortShort.setupLambda33GenApplyShortSectionsFn and returns nothing itself.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class ApplyShortSections(private val clearShortData: KFunction<Unit>, private val bannerItems: Ref<UTSArray<ShortDramaItem>>, private val featuredItems: Ref<UTSArray<ShortDramaItem>>, private val allItems: Ref<UTSArray<ShortDramaItem>>, private val resetFeaturedScrollRight: KFunction<Unit>, private val bannerIndex: Ref<Number>): (UTSArray<ShortHomeSection>) -> Unit {
    override fun invoke(sections: UTSArray<ShortHomeSection>) {
        // Captured fields go first in constructor order and sections comes last. The Ref objects
        // are passed as themselves, so a write made through one is seen by every holder of that
        // same Ref.
        GenPagesShortShort.setupLambda33GenApplyShortSectionsFn(this.clearShortData, this.bannerItems, this.featuredItems, this.allItems, this.resetFeaturedScrollRight, this.bannerIndex, sections);
    }
}
