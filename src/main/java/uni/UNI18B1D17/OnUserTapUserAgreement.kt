/*
 * Singleton callback with no fields, in which every call runs one GenPagesUserUser handler.
 */
package uni.UNI18B1D17

internal object OnUserTapUserAgreement: () -> Unit {
    override fun invoke() {
        GenPagesUserUser.`setup$lambda$41$gen_onUserTapUserAgreement_fn`()
    }
}
