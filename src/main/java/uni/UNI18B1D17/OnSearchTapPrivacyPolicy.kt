package uni.UNI18B1D17

// Stateless callback for the search page's privacy policy link.
object OnSearchTapPrivacyPolicy : Function0<Unit> {
    override fun invoke() {
        // The object holds no state, so one instance serves every tap.
        return GenPagesSearchSearch.setup_lambda_21_gen_onSearchTapPrivacyPolicy_fn()
    }
}
