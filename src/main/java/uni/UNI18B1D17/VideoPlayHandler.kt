/*
 * Stores six refs and function references at construction and, on each call, forwards them
 * unchanged to GenPagesViewView as the no-argument play callback.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

// Bound reference to the page's play handler from setup.
internal class VideoPlayHandler(private val viewVipLocked: Ref<Boolean>, private val pauseCurrentVideo: KFunction<Unit>, private val clearCenterControlTimer: KFunction<Unit>, private val centerControlVisible: Ref<Boolean>, private val videoLoading: Ref<Boolean>, private val videoPlaying: Ref<Boolean>): () -> Unit {
    override fun invoke() {
    // Arguments are positional, and four share the type Ref<Boolean>, so swapping two would still
    // compile but send state to the wrong slot.
    GenPagesViewView.`setup$lambda$56$gen_onVideoPlay_fn`(viewVipLocked, pauseCurrentVideo, clearCenterControlTimer, centerControlVisible, videoLoading, videoPlaying)
}
}
