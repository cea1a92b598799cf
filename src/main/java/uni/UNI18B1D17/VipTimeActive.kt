/*
 * Stateless singleton callable that returns GenPagesUserUser.gen_vipTimeActive_fn for the given
 * string.
 */
package uni.UNI18B1D17

object VipTimeActive : (String) -> Boolean {
    override operator fun invoke(p0: String): Boolean {
        
        return GenPagesUserUser.gen_vipTimeActive_fn(p0)
    }
}
