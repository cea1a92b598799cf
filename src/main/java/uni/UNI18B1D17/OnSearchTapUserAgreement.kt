package uni.UNI18B1D17

// Stateless callback for the search page's user agreement link.
object OnSearchTapUserAgreement : Function0<Unit> {
    override fun invoke() {
        // No captured state, so one shared object handles every tap.
        return GenPagesSearchSearch.setup_lambda_21_gen_onSearchTapUserAgreement_fn()
    }
}
