/*
 * Stateless singleton callback that forwards straight to
 * setupLambda104GenOnMovieTapPrivacyPolicyFn with no arguments.
 */
package uni.UNI18B1D17

internal object GenPagesPlayerPlayerCompanionSetupOnMovieTapPrivacyPolicy: () -> Unit {
    override fun invoke() {
        GenPagesPlayerPlayer.setupLambda104GenOnMovieTapPrivacyPolicyFn();
    }
}
