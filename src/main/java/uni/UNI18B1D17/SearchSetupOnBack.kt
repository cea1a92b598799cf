package uni.UNI18B1D17

/**
 * Stateless, so a single object serves every caller; it only forwards to gen_onBack_fn.
 */
internal object SetupOnBack: Function0<Unit> {
    override fun invoke() {
        return navigateBackOrSwitchTab("index")
    }
}
