/*
 * Stateless singleton callback that forwards straight to
 * setupLambda104GenOnMovieTapUserAgreementFn with no arguments.
 */
package uni.UNI18B1D17

internal object GenPagesPlayerPlayerCompanionSetupOnMovieTapUserAgreement: () -> Unit {
    override fun invoke() {
        GenPagesPlayerPlayer.setupLambda104GenOnMovieTapUserAgreementFn();
    }
}
