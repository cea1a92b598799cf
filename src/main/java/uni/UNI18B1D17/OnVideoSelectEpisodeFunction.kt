/*
 * Wraps the player page's episode-select handler as a Function1 that carries its own episode list
 * Ref and select callback.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class OnVideoSelectEpisodeFunction(private val episodeItems: Ref<UTSArray<EpisodeItem>>, private val onEpisodeSelect: KFunction<Unit>): Function1<Number, Unit> {
    override operator fun invoke(episode: Number): Unit {
        // The episode number from the caller goes last, after the captured values.
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_onVideoSelectEpisode_fn`(episodeItems, onEpisodeSelect, episode)
    }
}
