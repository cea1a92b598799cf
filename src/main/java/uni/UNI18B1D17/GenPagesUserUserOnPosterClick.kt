/*
 * Wraps a callback that takes a HistoryItem so that each call hands the item to one handler on
 * GenPagesUserUser, along with a login-check function and four captured refs.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesUserUserOnPosterClick(
    private val hasUserLoggedIn: KFunction<Boolean>,
    private val pendingUserPlayerId: Ref<Number>,
    private val pendingUserFilmType: Ref<String>,
    private val pendingUserAuthAction: Ref<String>,
    private val userAuthSheetVisible: Ref<Boolean>,
): (HistoryItem) -> Unit {
    override fun invoke(item: HistoryItem) {
        // The Ref objects themselves are passed, so the handler sees their current values and can
        // change them.
        GenPagesUserUser.`setup$lambda$41$gen_onPosterClick_fn`(hasUserLoggedIn, pendingUserPlayerId, pendingUserFilmType, pendingUserAuthAction, userAuthSheetVisible, item)
    }
}
