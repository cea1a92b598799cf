/*
 * Stateless singleton that maps a count to a Number by forwarding it unchanged to
 * GenPagesShortShort.setupLambda33GenCalcFeaturedTrackWidthPxFn.
 */
package uni.UNI18B1D17

internal object CalcFeaturedTrackWidthPx: (Number) -> Number {
    override fun invoke(count: Number): Number {
        return GenPagesShortShort.setupLambda33GenCalcFeaturedTrackWidthPxFn(count);
    }
}
