/*
 * Stateless singleton that exposes a parameterless page routine as a no-argument action.
 */
package uni.UNI18B1D17

internal object OnPrivacyPolicyFunction : () -> Unit {
    override fun invoke() {
        return GenPagesSettingSetting.`setup$lambda$16$gen_onPrivacyPolicy_fn`()
    }
}
