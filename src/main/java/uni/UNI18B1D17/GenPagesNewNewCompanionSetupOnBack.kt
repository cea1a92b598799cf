/*
 * Adapts a stateless, no-argument callback so each call goes straight to
 * GenPagesNewNew.setupLambda31GenOnBackFn.
 */
package uni.UNI18B1D17

internal object GenPagesNewNewCompanionSetupOnBack : Function0<Unit> {
    override fun invoke() {
        GenPagesNewNew.setupLambda31GenOnBackFn()
    }
}
