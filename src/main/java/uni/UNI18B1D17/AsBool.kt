package uni.UNI18B1D17

/**
 * Stateless singleton that forwards any nullable value to the page's boolean helper.
 */
internal object AsBool : (Any?) -> Boolean {

    override fun invoke(value: Any?): Boolean {
        return GenPagesMomentMoment.`setup$lambda$45$gen_asBool_fn`(value)
    }
}
