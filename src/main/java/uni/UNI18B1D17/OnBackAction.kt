/*
 * Stateless singleton that lets a parameterless page routine be passed around as a no-argument
 * action.
 */
package uni.UNI18B1D17

internal object OnBackAction : () -> Unit {
    override fun invoke() {
        return GenPagesSettingSetting.`setup$lambda$16$gen_onBack_fn`()
    }
}
