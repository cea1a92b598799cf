/*
 * Serves as the time-update callback: it stores six refs and function references, and forwards
 * each incoming UniVideoTimeUpdateEvent together with them to GenPagesViewView.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniVideo.UniVideoTimeUpdateEvent

// Bound reference to the page's time-update handler from setup.
internal class VideoTimeUpdateHandler(private val viewVipLocked: Ref<Boolean>, private val normalizeTimeValue: KFunction<Number>, private val videoLoading: Ref<Boolean>, private val sliderDragging: Ref<Boolean>, private val videoCurrentTime: Ref<Number>, private val videoDuration: Ref<Number>): (UniVideoTimeUpdateEvent)->Unit {
    override fun invoke(e: UniVideoTimeUpdateEvent) {
    // The event goes last, and the six captured arguments are the same objects on every call.
    GenPagesViewView.`setup$lambda$56$gen_onVideoTimeUpdate_fn`(viewVipLocked, normalizeTimeValue, videoLoading, sliderDragging, videoCurrentTime, videoDuration, e)
}
}
