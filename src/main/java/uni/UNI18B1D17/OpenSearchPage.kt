/*
 * Stateless singleton with no arguments whose only action is calling
 * GenPagesShortShort.setupLambda33GenOpenSearchPageFn.
 */
package uni.UNI18B1D17

internal object OpenSearchPage: () -> Unit {
    override fun invoke() {
        GenPagesShortShort.setupLambda33GenOpenSearchPageFn();
    }
}
