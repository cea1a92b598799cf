package uni.UNI18B1D17

/**
 * Stateless singleton callback that delegates each call to a no-argument GenPagesUserUser handler.
 */
internal object OnVipGift: () -> Unit {
    override fun invoke() {
        GenPagesUserUser.`setup$lambda$41$gen_onVipGift_fn`()
    }
}
