/*
 * Stateless singleton callback that only calls setupLambda104GenOnH5SharePosterFn and captures
 * nothing.
 */
package uni.UNI18B1D17

internal object GenPagesPlayerPlayerCompanionSetupOnH5SharePoster: () -> Unit {
    override fun invoke() {
        GenPagesPlayerPlayer.setupLambda104GenOnH5SharePosterFn();
    }
}
