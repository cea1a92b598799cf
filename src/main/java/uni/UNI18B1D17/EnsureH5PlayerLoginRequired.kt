/*
 * Stateless singleton callback that takes no input and runs the player page's helper.
 */
package uni.UNI18B1D17

@Suppress("UPPER_BOUND_VIOLATED")
internal object EnsureH5PlayerLoginRequired : Function0<Unit> {
    override fun invoke() {
        GenPagesPlayerPlayer.`setup$lambda$104$gen_ensureH5PlayerLoginRequired_fn`();
    }
}
