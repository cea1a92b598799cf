/*
 * A stateless singleton that calls GenPagesViewView.gen_onMovieTapUserAgreement_fn with no
 * arguments.
 */
package uni.UNI18B1D17

internal object GenPagesViewViewCompanionSetupOnMovieTapUserAgreement: () -> Unit {
    override fun invoke(): Unit {
        return GenPagesViewView.gen_onMovieTapUserAgreement_fn();
    }
}
