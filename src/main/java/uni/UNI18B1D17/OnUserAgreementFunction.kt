/*
 * Stateless singleton that turns a parameterless page routine into a no-argument action.
 */
package uni.UNI18B1D17

internal object OnUserAgreementFunction : () -> Unit {
    override fun invoke() {
        return GenPagesSettingSetting.`setup$lambda$16$gen_onUserAgreement_fn`()
    }
}
