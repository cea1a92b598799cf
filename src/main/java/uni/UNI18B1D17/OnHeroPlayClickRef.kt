/*
 * Wraps the setup's onHeroPlayClick as a no-argument handler. Unlike the details handler, it gets
 * the item list and current index as separate refs rather than a computed current item. Both are
 * read through their refs when the click is handled.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Bound reference to the page setup's local onHeroPlayClick function.
internal class OnHeroPlayClickRef(private val heroCarouselItems: Ref<UTSArray<HeroCarouselItem>>, private val heroCarouselIndex: Ref<Number>, private val toNumericId: KFunction<Number>, private val hasUserLoggedIn: KFunction<Boolean>, private val pendingPlayerId: Ref<Number>, private val pendingFilmType: Ref<String>, private val homeAuthSheetVisible: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        GenPagesIndexIndex.`setup$lambda$55$gen_onHeroPlayClick_fn`(this.heroCarouselItems, this.heroCarouselIndex, this.toNumericId, this.hasUserLoggedIn, this.pendingPlayerId, this.pendingFilmType, this.homeAuthSheetVisible);
    }
}
