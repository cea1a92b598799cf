/*
 * Stateless singleton adapter: invoking it calls the matching GenPagesCategoryCategory function
 * with no arguments.
 */
package uni.UNI18B1D17

internal object CategoryTapUserAgreementHandler: Function0<Unit> {
    override fun invoke() {
        return GenPagesCategoryCategory.`setup$lambda$30$gen_onCategoryTapUserAgreement_fn`()
    }
}
