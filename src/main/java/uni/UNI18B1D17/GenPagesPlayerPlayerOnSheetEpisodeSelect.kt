/*
 * Adapts a selected episode index into a call to setupLambda104GenOnSheetEpisodeSelectFn,
 * supplying the sheet-closing function, the computed current index and the episode selection
 * handler.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.ComputedRef
import kotlin.reflect.KFunction

internal class GenPagesPlayerPlayerOnSheetEpisodeSelect(
    private val closeEpisodeSheet: KFunction<Unit>,
    private val currentEpisodeIndex: ComputedRef<Number>,
    private val onEpisodeSelect: KFunction<Unit>
) : Function1<Number, Unit> {
    override fun invoke(index: Number) {
        return GenPagesPlayerPlayer.setupLambda104GenOnSheetEpisodeSelectFn(closeEpisodeSheet, currentEpisodeIndex, onEpisodeSelect, index);
    }
}
