/*
 * A no-argument callback that gives a GenPagesViewView helper the VIP lock ref, the videoPlaying
 * ref and the video-context getter, in that order.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesViewViewSetupReturnPlayCurrentVideo(private val viewVipLocked: Ref<Boolean>, private val videoPlaying: Ref<Boolean>, private val currentVideoContext: KFunction<Any>): Function0<Unit> {
    override fun invoke(): Unit {
        GenPagesViewView.`setup$lambda$56$gen_playCurrentVideo_fn`(viewVipLocked, videoPlaying, currentVideoContext)
    }
}
