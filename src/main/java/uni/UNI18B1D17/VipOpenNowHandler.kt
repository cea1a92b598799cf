/*
 * Implements the open-VIP-now action as a no-argument function object holding twenty-eight refs
 * and function references. On each invoke it hands them, in constructor order, to a static
 * function on GenPagesViewView, which does the actual work through the shared refs.
 * currentVipPlans is kept as the ComputedRef itself rather than a copy of its list, so the target
 * reads its value at call time, not at the moment the handler was built.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Bound reference to the page's open-VIP-now handler from setup.
internal class VipOpenNowHandler(private val vipPaying: Ref<Boolean>, private val hasUserLoggedIn: KFunction<Boolean>, private val movieAuthSheetVisible: Ref<Boolean>, private val currentVipPlans: ComputedRef<UTSArray<VipPlanItem__2>>, private val vipPlanIndex: Ref<Number>, private val vipActionLoading: Ref<Boolean>, private val vipSheetVisible: Ref<Boolean>, private val currentUserVip: Ref<Boolean>, private val refreshUserProfileIfLoggedIn: KFunction<Unit>, private val activeEpisodeId: Ref<Number>, private val activeEpisodeIndex: Ref<Number>, private val videoLoading: Ref<Boolean>, private val episodeItems: Ref<UTSArray<EpisodeItem__1>>, private val activeEpisodeNum: Ref<Number>, private val toBool: KFunction<Boolean>, private val currentEpisodeIsFreeKnown: Ref<Boolean>, private val currentEpisodeIsFree: Ref<Boolean>, private val isCurrentUserVip: KFunction<Boolean>, private val isPaidEpisode: KFunction<Boolean>, private val setEpisodeVideoAt: KFunction<Unit>, private val lockActiveEpisode: KFunction<Unit>, private val unlockActiveEpisode: KFunction<Unit>, private val parseQualityRows: KFunction<UTSArray<EpisodeQualityItem__1>>, private val videoReloadKey: Ref<Number>, private val preloadNeighborEpisode: KFunction<Unit>, private val normalizeVideoUrl: KFunction<String>, private val safeStr: KFunction<String>, private val primeActiveVideo: KFunction<Unit>): () -> Unit {
    /**
     * Each call forwards the same captured objects with no caching or guard here, so every tap
     * reaches the target function.
     */
    override fun invoke() {
    // Order is positional and must match the target's parameter list exactly, because same-typed
    // refs such as vipPaying, vipActionLoading and vipSheetVisible could be swapped without any
    // compile error.
    GenPagesViewView.`setup$lambda$56$gen_onVipOpenNow_fn`(vipPaying, hasUserLoggedIn, movieAuthSheetVisible, currentVipPlans, vipPlanIndex, vipActionLoading, vipSheetVisible, currentUserVip, refreshUserProfileIfLoggedIn, activeEpisodeId, activeEpisodeIndex, videoLoading, episodeItems, activeEpisodeNum, toBool, currentEpisodeIsFreeKnown, currentEpisodeIsFree, isCurrentUserVip, isPaidEpisode, setEpisodeVideoAt, lockActiveEpisode, unlockActiveEpisode, parseQualityRows, videoReloadKey, preloadNeighborEpisode, normalizeVideoUrl, safeStr, primeActiveVideo)
}
}
