/*
 * A stateless singleton that calls GenPagesViewView.gen_onMovieTapPrivacyPolicy_fn with no
 * arguments.
 */
package uni.UNI18B1D17

internal object GenPagesViewViewCompanionSetupOnMovieTapPrivacyPolicy: () -> Unit {
    override fun invoke(): Unit {
        return GenPagesViewView.gen_onMovieTapPrivacyPolicy_fn();
    }
}
