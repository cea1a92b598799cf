/*
 * Wraps the loaded-metadata callback as a no-argument function object that passes its captured
 * lock ref and two function references to GenPagesViewView on every call.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Bound reference to the page's loaded-metadata handler from setup.
internal class VideoLoadedMetadataHandler(private val viewVipLocked: Ref<Boolean>, private val activeEpisodeVideoSrc: KFunction<String>, private val primeActiveVideo: KFunction<Unit>): () -> Unit {
    override fun invoke() {
    GenPagesViewView.`setup$lambda$56$gen_onVideoLoadedMetadata_fn`(viewVipLocked, activeEpisodeVideoSrc, primeActiveVideo)
}
}
