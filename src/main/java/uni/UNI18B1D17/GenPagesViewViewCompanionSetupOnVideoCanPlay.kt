/*
 * Calls GenPagesViewView.gen_onVideoCanPlay_fn when the video can play, passing the lock and
 * loading Refs, the source-lookup function, the active-index Ref and the play function it
 * captured.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesViewViewCompanionSetupOnVideoCanPlay(private val viewVipLocked: Ref<Boolean>, private val videoLoading: Ref<Boolean>, private val episodeVideoSrc: KFunction<String>, private val activeEpisodeIndex: Ref<Number>, private val playCurrentVideo: KFunction<Unit>): () -> Unit {
    override fun invoke(): Unit {
        return GenPagesViewView.gen_onVideoCanPlay_fn(viewVipLocked, videoLoading, episodeVideoSrc, activeEpisodeIndex, playCurrentVideo);
    }
}
