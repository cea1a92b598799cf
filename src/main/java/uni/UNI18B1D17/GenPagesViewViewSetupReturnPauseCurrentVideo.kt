/*
 * A no-argument callback that passes the video-context getter and the videoPlaying ref to a
 * GenPagesViewView helper.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesViewViewSetupReturnPauseCurrentVideo(private val currentVideoContext: KFunction<Any>, private val videoPlaying: Ref<Boolean>): Function0<Unit> {
    override fun invoke(): Unit {
        GenPagesViewView.`setup$lambda$56$gen_pauseCurrentVideo_fn`(currentVideoContext, videoPlaying)
    }
}
