/*
 * Binds the pending player, film type and auth action refs, the auth and VIP sheet flags, the
 * media tab and three profile or media callbacks, then runs continueUserPendingJump with all of
 * them on each call.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * Constructor order mirrors the parameter order of the page routine that invoke forwards to.
 */
internal class ContinueUserPendingJumpFunction(private val pendingUserPlayerId: Ref<Number>, private val pendingUserFilmType: Ref<String>, private val pendingUserAuthAction: Ref<String>, private val userAuthSheetVisible: Ref<Boolean>, private val syncUserProfileFromStorage: KFunction<Unit>, private val refreshUserProfileIfLoggedIn: KFunction<Unit>, private val loadUserMediaByTab: KFunction<Unit>, private val mediaTab: Ref<Number>, private val vipSheetVisible: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        return GenPagesUserUser.`setup$lambda$41$gen_continueUserPendingJump_fn`(pendingUserPlayerId, pendingUserFilmType, pendingUserAuthAction, userAuthSheetVisible, syncUserProfileFromStorage, refreshUserProfileIfLoggedIn, loadUserMediaByTab, mediaTab, vipSheetVisible)
    }
}
