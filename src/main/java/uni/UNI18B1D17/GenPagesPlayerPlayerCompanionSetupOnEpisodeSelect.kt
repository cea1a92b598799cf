/*
 * Packages the episode-selection handler as a function value that takes an episode index, so it
 * can be passed wherever a (Number) -> Unit callback is expected. It captures thirteen values:
 * reactive Refs for the episode list, the free and VIP-lock flags, the active episode, the start
 * offset and the quality, plus function references for parsing, loading and scrolling.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesPlayerPlayerCompanionSetupOnEpisodeSelect (private val episodeItems: Ref<UTSArray<EpisodeItem>>,private val currentEpisodeIsFree: Ref<Boolean>,private val currentEpisodeIsFreeKnown: Ref<Boolean>,private val currentEpisodeVipLockReady: Ref<Boolean>,private val activeEpisodeNum: Ref<Number>,private val playbackStartSec: Ref<Number>,private val parseEpisodeIdToInt: KFunction<Number>,private val activeEpisodeId: Ref<Number>,private val refreshH5WeappLaunchPath: KFunction<Unit>,private val activeEpisodeQualities: Ref<UTSArray<EpisodeQualityItem>>,private val activeQualityCode: Ref<String>,private val loadEpisode: KFunction<Unit>,private val updateEpScrollLeft: KFunction<Unit>): (Number) -> Unit {
    override fun invoke(index: Number) {
        // Arguments are passed in constructor order, with the index last.
        GenPagesPlayerPlayer.setupLambda104GenOnEpisodeSelectFn(episodeItems, currentEpisodeIsFree, currentEpisodeIsFreeKnown, currentEpisodeVipLockReady, activeEpisodeNum, playbackStartSec, parseEpisodeIdToInt, activeEpisodeId, refreshH5WeappLaunchPath, activeEpisodeQualities, activeQualityCode, loadEpisode, updateEpScrollLeft, index);
    }
}
