/*
 * Adapts the setup's onDetailsClick into a no-argument handler that forwards its captured helpers
 * and refs.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Bound reference to the page setup's local onDetailsClick function.
internal class OnDetailsClickRef(private val toNumericId: KFunction<Number>, private val currentHeroItem: ComputedRef<HeroCarouselItem?>, private val hasUserLoggedIn: KFunction<Boolean>, private val pendingPlayerId: Ref<Number>, private val pendingFilmType: Ref<String>, private val homeAuthSheetVisible: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        // The hero item is passed as a computed ref rather than a value, so each call sees
        // whichever item is current at click time. The pending id, film type and sheet refs are
        // passed as holders the function can set.
        GenPagesIndexIndex.`setup$lambda$55$gen_onDetailsClick_fn`(this.toNumericId, this.currentHeroItem, this.hasUserLoggedIn, this.pendingPlayerId, this.pendingFilmType, this.homeAuthSheetVisible);
    }
}
