package uni.UNI18B1D17

import kotlin.reflect.KFunction

class MeasureFilterRow (
    private val nextFilterScrollLeft: KFunction<Number>
): Function3<String, (p0: Number) -> Unit, (p0: Number) -> Unit, Unit> {
    /**
     * onFirst and onSecond each take a Number; the scroll-left source is fixed at construction.
     */
    override operator fun invoke(label: String, onFirst: (p0: Number) -> Unit, onSecond: (p0: Number) -> Unit): Unit {
        return GenPagesNewNew.`setup$lambda$31$gen_measureFilterRow_fn`(nextFilterScrollLeft, label, onFirst, onSecond)
    }
}
