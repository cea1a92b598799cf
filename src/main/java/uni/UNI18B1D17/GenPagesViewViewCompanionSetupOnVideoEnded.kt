/*
 * Calls GenPagesViewView.gen_onVideoEnded_fn when playback ends, passing the active-index Ref, the
 * Ref holding the episode array and the selectEpisode function reference.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesViewViewCompanionSetupOnVideoEnded(private val activeEpisodeIndex: Ref<Number>, private val episodeItems: Ref<UTSArray<EpisodeItem__1>>, private val selectEpisode: KFunction<Unit>): () -> Unit {
    override fun invoke(): Unit {
        return GenPagesViewView.gen_onVideoEnded_fn(activeEpisodeIndex, episodeItems, selectEpisode);
    }
}
