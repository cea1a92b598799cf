/*
 * Stateless singleton: each slide goes straight to GenPagesCategoryCategory, and its Number result
 * is returned unchanged.
 */
package uni.UNI18B1D17

internal object ParseBannerTargetIdHandler: Function1<CategoryBannerSlide, Number> {
    override fun invoke(slide: CategoryBannerSlide): Number {
        return GenPagesCategoryCategory.`setup$lambda$30$gen_parseBannerTargetId_fn`(slide)
    }
}
