package uni.UNI18B1D17

/**
 * Stateless singleton callback that forwards each call to
 * GenPagesNewNew.setupLambda31GenOnTapUserAgreementFn.
 */
internal object OnTapUserAgreement : Function0<Unit> {
    override fun invoke() {
        GenPagesNewNew.setupLambda31GenOnTapUserAgreementFn()
    }
}
