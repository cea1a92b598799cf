/*
 * Packages the inputs for opening the episode sheet: total rows, row height, sheet height, current
 * episode index, column count, a window setter, and the scroll-top and visibility Refs.
 * sheetColumns is captured as a plain Number, so it stays fixed for this object's life while the
 * Refs and computed values stay live.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class OpenEpisodeSheetFunction(private val sheetTotalRows: ComputedRef<Number>, private val sheetRowHeight: Ref<Number>, private val episodeSheetHeight: Ref<Number>, private val currentEpisodeIndex: ComputedRef<Number>, private val sheetColumns: Number, private val setSheetWindow: KFunction<Unit>, private val episodeSheetScrollTop: Ref<Number>, private val episodeSheetVisible: Ref<Boolean>): Function0<Unit> {
    override operator fun invoke(): Unit {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_openEpisodeSheet_fn`(sheetTotalRows, sheetRowHeight, episodeSheetHeight, currentEpisodeIndex, sheetColumns, setSheetWindow, episodeSheetScrollTop, episodeSheetVisible)
    }
}
