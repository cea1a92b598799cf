package uni.UNI18B1D17

/**
 * This is an object because it captures no state, and one shared instance serves every call.
 */
internal object GenPagesPlayerPlayerCompanionSetup1OnH5SharePoster1: () -> Unit {
    override fun invoke() {
        GenPagesPlayerPlayer.setupLambda104GenOnH5SharePosterFn();
    }
}
