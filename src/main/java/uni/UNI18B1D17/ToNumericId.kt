/*
 * Stateless singleton that turns a string into a Number through a GenPagesIndexIndex helper.
 */
package uni.UNI18B1D17

internal object ToNumericId: (String) -> Number {
    override fun invoke(value: String): Number {
        return GenPagesIndexIndex.`setup$lambda$55$gen_toNumericId_fn`(value)
    }
}
