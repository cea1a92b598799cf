package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

/**
 * The visible argument is forwarded unchanged alongside the fullscreen state Ref.
 */
internal class GenPagesPlayerPlayerCompanionSetup1OnPlayerFullscreenChange1 (private val playerFullscreenActive: Ref<Boolean>): (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        GenPagesPlayerPlayer.setupLambda104GenOnPlayerFullscreenChangeFn(playerFullscreenActive, visible);
    }
}
