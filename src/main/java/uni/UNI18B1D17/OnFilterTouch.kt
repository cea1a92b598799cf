package uni.UNI18B1D17

/**
 * Stateless singleton callback that forwards each call to
 * GenPagesNewNew.setupLambda31GenOnFilterTouchFn.
 */
internal object OnFilterTouch : Function0<Unit> {
    override fun invoke() {
        GenPagesNewNew.setupLambda31GenOnFilterTouchFn()
    }
}
