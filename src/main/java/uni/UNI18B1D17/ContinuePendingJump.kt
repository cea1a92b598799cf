/*
 * On each call, passes the pending player id, pending film type and auth sheet visibility Refs to
 * the GenPagesNewNew continuePendingJump helper.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

class ContinuePendingJump (
    private val pendingPlayerId: Ref<Number>,
    private val pendingFilmType: Ref<String>,
    private val authSheetVisible: Ref<Boolean>
): Function0<Unit> {
    override operator fun invoke(): Unit {
        return GenPagesNewNew.`setup$lambda$31$gen_continuePendingJump_fn`(pendingPlayerId, pendingFilmType, authSheetVisible)
    }
}
