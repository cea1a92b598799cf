package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

// Bound reference to the page's pause handler from setup.
internal class VideoPauseHandler(private val videoPlaying: Ref<Boolean>): () -> Unit {
    override fun invoke() {
    // Takes no event argument; only the playing flag is forwarded.
    GenPagesViewView.`setup$lambda$56$gen_onVideoPause_fn`(videoPlaying)
}
}
