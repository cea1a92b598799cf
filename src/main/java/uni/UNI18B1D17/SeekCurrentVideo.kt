/*
 * Binds the VIP lock flag, duration, current time and a video context lookup, then forwards them
 * with the target second count to GenPagesViewView's seek helper.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * currentVideoContext is a function reference, not a context; it is passed on without being
 * called.
 */
internal class SeekCurrentVideo(private val viewVipLocked: Ref<Boolean>, private val videoDuration: Ref<Number>, private val currentVideoContext: KFunction<Any>, private val videoCurrentTime: Ref<Number>): Function1<Number, Unit> {
    override fun invoke(targetSeconds: Number): Unit {
        return GenPagesViewView.`setup$lambda$56$gen_seekCurrentVideo_fn`(this.viewVipLocked, this.videoDuration, this.currentVideoContext, this.videoCurrentTime, targetSeconds)
    }
}
