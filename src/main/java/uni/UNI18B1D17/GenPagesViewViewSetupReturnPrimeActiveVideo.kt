/*
 * Takes a video source string and passes it last to a GenPagesViewView helper. The captured lock,
 * active index, video list, play function and playing refs go first.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class GenPagesViewViewSetupReturnPrimeActiveVideo(private val viewVipLocked: Ref<Boolean>, private val activeEpisodeIndex: Ref<Number>, private val episodeVideoList: Ref<UTSArray<String>>, private val playCurrentVideo: KFunction<Unit>, private val videoPlaying: Ref<Boolean>): Function1<String, Unit> {
    override fun invoke(src: String): Unit {
        GenPagesViewView.`setup$lambda$56$gen_primeActiveVideo_fn`(viewVipLocked, activeEpisodeIndex, episodeVideoList, playCurrentVideo, videoPlaying, src)
    }
}
