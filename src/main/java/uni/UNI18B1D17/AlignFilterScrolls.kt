/*
 * Zero-argument callable holding two track widths, two scroll offsets and two helper functions;
 * each call passes all six, in constructor order, to the GenPagesNewNew alignFilterScrolls helper
 * and returns nothing.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

import kotlin.reflect.KFunction

class AlignFilterScrolls (
    private val primaryTrackWidthPx: Ref<Number>,
    private val secondaryTrackWidthPx: Ref<Number>,
    private val primaryScrollLeft: Ref<Number>,
    private val nextFilterScrollLeft: KFunction<Number>,
    private val secondaryScrollLeft: Ref<Number>,
    private val measureFilterRow: KFunction<Unit>
): Function0<Unit> {
    override operator fun invoke(): Unit {
        return GenPagesNewNew.`setup$lambda$31$gen_alignFilterScrolls_fn`(primaryTrackWidthPx, secondaryTrackWidthPx, primaryScrollLeft, nextFilterScrollLeft, secondaryScrollLeft, measureFilterRow)
    }
}
