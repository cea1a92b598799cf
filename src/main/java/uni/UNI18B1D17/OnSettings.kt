/*
 * Singleton callback with no state that sends every call to a GenPagesUserUser handler.
 */
package uni.UNI18B1D17

internal object OnSettings: () -> Unit {
    override fun invoke() {
        GenPagesUserUser.`setup$lambda$41$gen_onSettings_fn`()
    }
}
