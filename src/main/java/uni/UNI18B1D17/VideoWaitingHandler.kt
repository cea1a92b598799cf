package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

// Bound reference to the page's waiting handler from setup.
internal class VideoWaitingHandler(private val viewVipLocked: Ref<Boolean>, private val videoLoading: Ref<Boolean>): () -> Unit {
    override fun invoke() {
    // Both arguments are Ref<Boolean>, so the compiler does not check their order.
    GenPagesViewView.`setup$lambda$56$gen_onVideoWaiting_fn`(viewVipLocked, videoLoading)
}
}
