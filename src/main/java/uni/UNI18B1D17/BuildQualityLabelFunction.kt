/*
 * Stateless singleton that forwards a label, a fallback string and an index to the static
 * quality-label builder.
 */
package uni.UNI18B1D17

object BuildQualityLabelFunction : (String, String, Number) -> String {
    override fun invoke(label: String, fallback: String, index: Number): String {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_buildQualityLabel_fn`(label, fallback, index)
    }
}
