package uni.UNI18B1D17

/**
 * Captures nothing; each call forwards only the item count it receives.
 */
internal class CalcHomeCircleRowWidthRpxHandler : Function1<Number, Number> {
	override fun invoke(itemCount: Number): Number {
		return GenPagesIndexIndex.`setup$lambda$55$gen_calcHomeCircleRowWidthRpx_fn`(itemCount)
	}
}
