/*
 * Stateless singleton callback that delegates each call to a no-argument GenPagesUserUser handler.
 */
package uni.UNI18B1D17

internal object OnUserTapPrivacyPolicy: () -> Unit {
    override fun invoke() {
        GenPagesUserUser.`setup$lambda$41$gen_onUserTapPrivacyPolicy_fn`()
    }
}
