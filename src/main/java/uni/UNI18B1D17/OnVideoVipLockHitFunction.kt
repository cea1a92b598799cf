/*
 * Binds the free-state refresh callback and the VIP loading flag into a Function0 for the player
 * page's VIP lock handler.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class OnVideoVipLockHitFunction(private val refreshCurrentEpisodeFreeState: KFunction<Unit>, private val vipActionLoading: Ref<Boolean>): Function0<Unit> {
    override operator fun invoke(): Unit {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_onVideoVipLockHit_fn`(refreshCurrentEpisodeFreeState, vipActionLoading)
    }
}
