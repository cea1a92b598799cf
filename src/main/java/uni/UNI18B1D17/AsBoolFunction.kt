/*
 * Stateless singleton exposing the page's asBool conversion as a one-argument function.
 */
package uni.UNI18B1D17

internal object AsBoolFunction : Function1<Any?, Boolean> {
    override fun invoke(value: Any?): Boolean {
        return GenPagesUserUser.`setup$lambda$41$gen_asBool_fn`(value)
    }
}
