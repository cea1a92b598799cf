package uni.UNI18B1D17

/**
 * Stateless, so a single object serves every caller; it goes back, or switches to the index tab when
 * going back fails.
 */
internal object SearchSetupOnBack: Function0<Unit> {
    override fun invoke() {
        return navigateBackOrSwitchTab("index")
    }
}
