/*
 * Turns episode-sheet scroll events into a callback that hands the sheet visibility Ref, the
 * setSheetWindow reference and the raw event to setupLambda104GenOnEpisodeSheetScrollFn.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesPlayerPlayerCompanionSetupOnEpisodeSheetScroll (private val episodeSheetVisible: Ref<Boolean>,private val setSheetWindow: KFunction<Unit>): (UniScrollEvent) -> Unit {
    override fun invoke(event: UniScrollEvent) {
        GenPagesPlayerPlayer.setupLambda104GenOnEpisodeSheetScrollFn(episodeSheetVisible, setSheetWindow, event);
    }
}
