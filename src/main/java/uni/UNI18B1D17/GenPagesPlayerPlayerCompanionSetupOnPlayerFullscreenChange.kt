package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

/**
 * The fullscreen flag is forwarded unchanged alongside the fullscreen state Ref.
 */
internal class GenPagesPlayerPlayerCompanionSetupOnPlayerFullscreenChange (private val playerFullscreenActive: Ref<Boolean>): (Boolean) -> Unit {
    override fun invoke(fullscreen: Boolean) {
        GenPagesPlayerPlayer.setupLambda104GenOnPlayerFullscreenChangeFn(playerFullscreenActive, fullscreen);
    }
}
