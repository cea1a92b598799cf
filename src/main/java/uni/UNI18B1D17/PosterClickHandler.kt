/*
 * Holds one function reference and three Ref holders, then forwards them with each tapped item to
 * GenPagesCategoryCategory; since the Refs are shared instances, values set through them stay
 * visible to other code holding the same Refs.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class PosterClickHandler(private val hasUserLoggedIn: KFunction<Boolean>, private val pendingCategoryPlayerId: Ref<Number>, private val pendingCategoryFilmType: Ref<String>, private val categoryAuthSheetVisible: Ref<Boolean>): Function1<PosterGridThreeItem, Unit> {
    override fun invoke(item: PosterGridThreeItem) {
        return GenPagesCategoryCategory.`setup$lambda$30$gen_onPosterClick_fn`(this.hasUserLoggedIn, this.pendingCategoryPlayerId, this.pendingCategoryFilmType, this.categoryAuthSheetVisible, item)
    }
}
