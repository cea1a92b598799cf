/*
 * Stateless click handler that forwards the clicked PosterGridThreeItem unchanged to
 * GenPagesShortShort.setupLambda33GenOnShortPosterClickFn.
 */
package uni.UNI18B1D17

internal object OnShortPosterClick: (PosterGridThreeItem) -> Unit {
    override fun invoke(item: PosterGridThreeItem) {
        GenPagesShortShort.setupLambda33GenOnShortPosterClickFn(item);
    }
}
