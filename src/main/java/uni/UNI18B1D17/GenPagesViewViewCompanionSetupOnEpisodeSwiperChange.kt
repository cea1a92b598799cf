/*
 * Turns a swiper change event into a call to GenPagesViewView.gen_onEpisodeSwiperChange_fn,
 * together with the episode functions and the active-index Ref it captured when it was built.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesViewViewCompanionSetupOnEpisodeSwiperChange(private val selectEpisode: KFunction<Unit>, private val cachedEpisodeVideoSrc: KFunction<String>, private val activeEpisodeIndex: Ref<Number>, private val primeActiveVideo: KFunction<Unit>): (UniSwiperChangeEvent) -> Unit {
    override fun invoke(event: UniSwiperChangeEvent): Unit {
        // The event goes last, after the captured values, in the same order as the constructor.
        return GenPagesViewView.gen_onEpisodeSwiperChange_fn(selectEpisode, cachedEpisodeVideoSrc, activeEpisodeIndex, primeActiveVideo, event);
    }
}
