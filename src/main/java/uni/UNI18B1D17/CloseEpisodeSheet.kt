/*
 * Turns the player page's episode-sheet close helper into a no-argument callback over the captured
 * visibility Ref.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

@Suppress("UPPER_BOUND_VIOLATED")
internal class CloseEpisodeSheet (private val episodeSheetVisible: Ref<Boolean>): Function0<Unit> {
    override fun invoke() {
        GenPagesPlayerPlayer.`setup$lambda$104$gen_closeEpisodeSheet_fn`(episodeSheetVisible);
    }
}
