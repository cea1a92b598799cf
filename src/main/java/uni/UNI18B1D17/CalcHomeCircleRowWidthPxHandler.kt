package uni.UNI18B1D17

import kotlin.reflect.KFunction

/**
 * The rpx width function is held here and handed through with every item count.
 */
internal class CalcHomeCircleRowWidthPxHandler constructor(
	private val calcHomeCircleRowWidthRpx: KFunction<Number>
) : Function1<Number, Number> {
	override fun invoke(itemCount: Number): Number {
		return GenPagesIndexIndex.`setup$lambda$55$gen_calcHomeCircleRowWidthPx_fn`(this.calcHomeCircleRowWidthRpx, itemCount)
	}
}
