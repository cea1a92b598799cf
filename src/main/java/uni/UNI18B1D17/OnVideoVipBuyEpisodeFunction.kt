/*
 * Packages the ten values the player page's VIP episode purchase handler needs, so it can be
 * passed around as a zero-argument Function0. The Ref objects themselves are passed, not their
 * current contents, so writes made through them inside the handler reach every other holder of the
 * same Refs.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class OnVideoVipBuyEpisodeFunction(private val vipPaying: Ref<Boolean>, private val vipActionLoading: Ref<Boolean>, private val movieAuthSheetVisible: Ref<Boolean>, private val activeEpisodeId: Ref<Number>, private val refreshCurrentEpisodeFreeState: KFunction<Unit>, private val authTokenStorageKeys: UTSArray<String>, private val activeEpisodeNum: Ref<Number>, private val vipPaidEpisodeSlots: Ref<UTSArray<Number>>, private val refreshCurrentUserVipCached: KFunction<Unit>, private val loadEpisode: KFunction<Unit>): Function0<Unit> {
    override operator fun invoke(): Unit {
        // Arguments are positional, and three of them share the Ref<Boolean> type, so type
        // checking cannot catch a swapped order here.
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_onVideoVipBuyEpisode_fn`(vipPaying, vipActionLoading, movieAuthSheetVisible, activeEpisodeId, refreshCurrentEpisodeFreeState, authTokenStorageKeys, activeEpisodeNum, vipPaidEpisodeSlots, refreshCurrentUserVipCached, loadEpisode)
    }
}
