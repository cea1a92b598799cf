/*
 * Callback for visibility changes that passes the new Boolean to one GenPagesUserUser handler,
 * along with the sheet's visibility ref and the three pending refs for player id, film type and
 * auth action.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class OnUserAuthVisibleChange(
    private val userAuthSheetVisible: Ref<Boolean>,
    private val pendingUserPlayerId: Ref<Number>,
    private val pendingUserFilmType: Ref<String>,
    private val pendingUserAuthAction: Ref<String>,
): (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        // Parameter order here differs from the constructor order, with the visibility ref first
        // and the flag last.
        GenPagesUserUser.`setup$lambda$41$gen_onUserAuthVisibleChange_fn`(userAuthSheetVisible, pendingUserPlayerId, pendingUserFilmType, pendingUserAuthAction, visible)
    }
}
