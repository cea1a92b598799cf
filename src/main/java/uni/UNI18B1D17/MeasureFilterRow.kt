package uni.UNI18B1D17

import kotlin.reflect.KFunction

class MeasureFilterRow (
    private val nextFilterScrollLeft: KFunction<Number>
): Function3<String, (p0: Number) -> Unit, (p0: Number) -> Unit, Unit> {
    /**
     * onWidth and onScrollLeft each take a Number; the scroll-left source is fixed at construction.
     */
    override operator fun invoke(rowId: String, onWidth: (p0: Number) -> Unit, onScrollLeft: (p0: Number) -> Unit): Unit {
        return GenPagesNewNew.`setup$lambda$31$gen_measureFilterRow_fn`(nextFilterScrollLeft, rowId, onWidth, onScrollLeft)
    }
}
