/*
 * Implements the buy-episode action as a no-argument function object. It captures twenty-five refs
 * and function references and, on each invoke, passes all of them to one static function on
 * GenPagesViewView, in the same order they appear in the constructor. The handler reads and writes
 * nothing itself. Any state change happens in that function through the shared Ref objects, so the
 * page that holds the same refs sees the result.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Bound reference to the page's buy-episode handler from setup.
internal class ViewVipBuyEpisodeHandler(private val vipPaying: Ref<Boolean>, private val hasUserLoggedIn: KFunction<Boolean>, private val pendingBuyEpisodeAfterAuth: Ref<Boolean>, private val movieAuthSheetVisible: Ref<Boolean>, private val activeEpisodeId: Ref<Number>, private val vipActionLoading: Ref<Boolean>, private val activeEpisodeNum: Ref<Number>, private val isPaidEpisode: KFunction<Boolean>, private val vipPaidEpisodeSlots: Ref<UTSArray<Number>>, private val activeEpisodeIndex: Ref<Number>, private val videoLoading: Ref<Boolean>, private val episodeItems: Ref<UTSArray<EpisodeItem__1>>, private val toBool: KFunction<Boolean>, private val currentEpisodeIsFreeKnown: Ref<Boolean>, private val currentEpisodeIsFree: Ref<Boolean>, private val isCurrentUserVip: KFunction<Boolean>, private val setEpisodeVideoAt: KFunction<Unit>, private val lockActiveEpisode: KFunction<Unit>, private val unlockActiveEpisode: KFunction<Unit>, private val parseQualityRows: KFunction<UTSArray<EpisodeQualityItem__1>>, private val videoReloadKey: Ref<Number>, private val preloadNeighborEpisode: KFunction<Unit>, private val normalizeVideoUrl: KFunction<String>, private val safeStr: KFunction<String>, private val primeActiveVideo: KFunction<Unit>): () -> Unit {
    /**
     * Nothing here is cached or guarded, so each invoke reaches the target function again with the
     * same captured objects.
     */
    override fun invoke() {
    // Many arguments share a type (Ref<Boolean>, Ref<Number>, KFunction<Unit>), so adding or
    // reordering one needs the matching change in the target's parameter list; otherwise values
    // land in the wrong slot without a compile error.
    GenPagesViewView.`setup$lambda$56$gen_onViewVipBuyEpisode_fn`(vipPaying, hasUserLoggedIn, pendingBuyEpisodeAfterAuth, movieAuthSheetVisible, activeEpisodeId, vipActionLoading, activeEpisodeNum, isPaidEpisode, vipPaidEpisodeSlots, activeEpisodeIndex, videoLoading, episodeItems, toBool, currentEpisodeIsFreeKnown, currentEpisodeIsFree, isCurrentUserVip, setEpisodeVideoAt, lockActiveEpisode, unlockActiveEpisode, parseQualityRows, videoReloadKey, preloadNeighborEpisode, normalizeVideoUrl, safeStr, primeActiveVideo)
}
}
