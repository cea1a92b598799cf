/*
 * Wraps the page's active-episode video source lookup as a no-argument function, passing the
 * lookup and the live index ref.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

import kotlin.reflect.KFunction

internal class ActiveEpisodeVideoSrc(private val episodeVideoSrc: KFunction<String>, private val activeEpisodeIndex: Ref<Number>): () -> String {
    override fun invoke(): String {
        return GenPagesViewView.gen_activeEpisodeVideoSrc_fn(this.episodeVideoSrc, this.activeEpisodeIndex)
    }
}
