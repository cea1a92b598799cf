/*
 * Forwards an episode index and the video-list ref to the page's per-index source lookup,
 * returning its string.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class CachedEpisodeVideoSrc(private val episodeVideoList: Ref<UTSArray<String>>): (Number) -> String {
    override fun invoke(episodeIndex: Number): String {
        return GenPagesViewView.gen_cachedEpisodeVideoSrc_fn(this.episodeVideoList, episodeIndex)
    }
}
