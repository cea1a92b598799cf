/*
 * Packages every piece of player state that changing episodes touches, so a call with just an
 * index can hand the whole set to GenPagesViewView's episode selection helper. The Ref fields are
 * shared reactive cells, so whatever the helper writes into them is visible to every other holder
 * of the same refs. The KFunction fields are references to sibling helpers, passed along here
 * without being called.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * Fields are forwarded positionally, so adding or reordering one means changing both this list and
 * the call below in step.
 */
internal class SelectEpisode(private val episodeItems: Ref<UTSArray<EpisodeItem__1>>, private val activeEpisodeIndex: Ref<Number>, private val activeEpisodeNum: Ref<Number>, private val activeEpisodeId: Ref<Number>, private val parseEpisodeId: KFunction<Number>, private val videoCurrentTime: Ref<Number>, private val videoDuration: Ref<Number>, private val videoPlaying: Ref<Boolean>, private val videoLoading: Ref<Boolean>, private val viewVipLocked: Ref<Boolean>, private val currentEpisodeIsFree: Ref<Boolean>, private val currentEpisodeIsFreeKnown: Ref<Boolean>, private val cachedEpisodeVideoSrc: KFunction<String>, private val videoReloadKey: Ref<Number>, private val scrollEpisodeListToIndex: KFunction<Unit>, private val toBool: KFunction<Boolean>, private val isCurrentUserVip: KFunction<Boolean>, private val isPaidEpisode: KFunction<Boolean>, private val setEpisodeVideoAt: KFunction<Unit>, private val lockActiveEpisode: KFunction<Unit>, private val unlockActiveEpisode: KFunction<Unit>, private val parseQualityRows: KFunction<UTSArray<EpisodeQualityItem__1>>, private val preloadNeighborEpisode: KFunction<Unit>, private val normalizeVideoUrl: KFunction<String>, private val safeStr: KFunction<String>, private val primeActiveVideo: KFunction<Unit>): Function1<Number, Unit> {
    override fun invoke(index: Number): Unit {
        return GenPagesViewView.`setup$lambda$56$gen_selectEpisode_fn`(this.episodeItems, this.activeEpisodeIndex, this.activeEpisodeNum, this.activeEpisodeId, this.parseEpisodeId, this.videoCurrentTime, this.videoDuration, this.videoPlaying, this.videoLoading, this.viewVipLocked, this.currentEpisodeIsFree, this.currentEpisodeIsFreeKnown, this.cachedEpisodeVideoSrc, this.videoReloadKey, this.scrollEpisodeListToIndex, this.toBool, this.isCurrentUserVip, this.isPaidEpisode, this.setEpisodeVideoAt, this.lockActiveEpisode, this.unlockActiveEpisode, this.parseQualityRows, this.preloadNeighborEpisode, this.normalizeVideoUrl, this.safeStr, this.primeActiveVideo, index)
    }
}
