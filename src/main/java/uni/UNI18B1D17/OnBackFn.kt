/*
 * A stateless singleton that invokes GenPagesPlayerPlayer's static onBack routine without
 * arguments.
 */
package uni.UNI18B1D17

internal object OnBackFn : () -> Unit {
    override fun invoke() {
        GenPagesPlayerPlayer.`setup$lambda$104$gen_onBack_fn`()
    }
}
