/*
 * A stateless singleton that hands a moment item and an image index straight to
 * GenPagesMomentMoment.
 */
package uni.UNI18B1D17

object OnPreviewMomentImageAction : (MomentItem, Number) -> Unit {
    override fun invoke(item: MomentItem, index: Number) {
        GenPagesMomentMoment.`setup$lambda$45$gen_onPreviewMomentImage_fn`(item, index)
    }
}
