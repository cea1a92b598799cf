/*
 * Stateless singleton that passes any value, null included, to a GenPagesIndexIndex helper.
 */
package uni.UNI18B1D17

internal object ToBool: (Any?) -> Boolean {
    override fun invoke(raw: Any?): Boolean {
        return GenPagesIndexIndex.`setup$lambda$55$gen_toBool_fn`(raw)
    }
}
