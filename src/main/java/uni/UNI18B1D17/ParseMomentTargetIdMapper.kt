/*
 * A stateless singleton that turns a raw string into a Number through GenPagesMomentMoment.
 */
package uni.UNI18B1D17

object ParseMomentTargetIdMapper : (String) -> Number {
    override fun invoke(raw: String): Number {
        return GenPagesMomentMoment.`setup$lambda$45$gen_parseMomentTargetId_fn`(raw)
    }
}
