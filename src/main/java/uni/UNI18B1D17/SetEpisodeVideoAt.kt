/*
 * Keeps the per-episode URL list and the episode items together and forwards them, with an index
 * and URL, to GenPagesViewView's setter helper.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class SetEpisodeVideoAt(private val episodeVideoList: Ref<UTSArray<String>>, private val episodeItems: Ref<UTSArray<EpisodeItem__1>>): Function2<Number, String, Unit> {
    override fun invoke(index: Number, url: String): Unit {
        return GenPagesViewView.`setup$lambda$56$gen_setEpisodeVideoAt_fn`(this.episodeVideoList, this.episodeItems, index, url)
    }
}
