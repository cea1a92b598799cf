/*
 * Progress callback that forwards each reported seconds value, together with the captured
 * playbackProgressSec Ref, to setupLambda104GenOnPlaybackProgressFn.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class GenPagesPlayerPlayerCompanionSetupOnPlaybackProgress (private val playbackProgressSec: Ref<Number>): (Number) -> Unit {
    override fun invoke(sec: Number) {
        GenPagesPlayerPlayer.setupLambda104GenOnPlaybackProgressFn(playbackProgressSec, sec);
    }
}
