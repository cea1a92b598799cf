/*
 * Takes an episode index and forwards it to a GenPagesViewView helper, together with the episode
 * list ref and nine captured KFunction references.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesViewViewSetupReturnPreloadNeighborEpisode(private val episodeItems: Ref<UTSArray<EpisodeItem__1>>, private val cachedEpisodeVideoSrc: KFunction<String>, private val parseEpisodeId: KFunction<Number>, private val toBool: KFunction<Boolean>, private val isCurrentUserVip: KFunction<Boolean>, private val isPaidEpisode: KFunction<Boolean>, private val parseQualityRows: KFunction<UTSArray<EpisodeQualityItem__1>>, private val setEpisodeVideoAt: KFunction<Unit>, private val normalizeVideoUrl: KFunction<String>, private val safeStr: KFunction<String>): Function1<Number, Unit> {
    /**
     * The ten captured values are passed in their exact constructor order, followed by the index,
     * so reordering either list means changing the helper's parameters to match.
     */
    override fun invoke(index: Number): Unit {
        GenPagesViewView.`setup$lambda$56$gen_preloadNeighborEpisode_fn`(episodeItems, cachedEpisodeVideoSrc, parseEpisodeId, toBool, isCurrentUserVip, isPaidEpisode, parseQualityRows, setEpisodeVideoAt, normalizeVideoUrl, safeStr, index)
    }
}
