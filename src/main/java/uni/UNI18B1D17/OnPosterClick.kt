/*
 * Callback run with a tapped PosterGridThreeItem, bundled with a login check and three refs, all
 * forwarded to GenPagesNewNew.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * hasUserLoggedIn is passed as a function reference rather than a result, so the handler decides
 * when to evaluate it.
 */
internal class OnPosterClick(private val hasUserLoggedIn: KFunction<Boolean>, private val pendingPlayerId: Ref<Number?>, private val pendingFilmType: Ref<String?>, private val authSheetVisible: Ref<Boolean>): Function1<PosterGridThreeItem, Unit> {
    override fun invoke(item: PosterGridThreeItem) {
        GenPagesNewNew.setupLambda31GenOnPosterClickFn(this.hasUserLoggedIn, this.pendingPlayerId, this.pendingFilmType, this.authSheetVisible, item)
    }
}
