/*
 * Forwards the playback position from a stall event, with the play-type getter and the URL
 * refresher, to setupLambda104GenOnVideoPlaybackStalledFn.
 */
package uni.UNI18B1D17

import kotlin.reflect.KFunction

internal class GenPagesPlayerPlayerOnVideoPlaybackStalled(
    private val currentEpisodePlayType: KFunction<String>,
    private val refreshCurrentEpisodeUrl: KFunction<Unit>
) : Function1<Number, Unit> {
    override fun invoke(position: Number) {
        return GenPagesPlayerPlayer.setupLambda104GenOnVideoPlaybackStalledFn(currentEpisodePlayType, refreshCurrentEpisodeUrl, position);
    }
}
