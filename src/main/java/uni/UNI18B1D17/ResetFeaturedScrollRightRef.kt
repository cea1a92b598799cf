package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

// Function reference to the page's local featured-scroll reset, carrying the refs it captures.
internal class ResetFeaturedScrollRightRef(private val featuredScrollEpoch: Ref<Number>, private val featuredScrollLeft: Ref<Number>) : () -> Unit {
    override fun invoke() {
        // Passes the held Ref objects themselves, so other holders see any updates.
        GenPagesShortShort.`setup$lambda$33$gen_resetFeaturedScrollRight_fn`(featuredScrollEpoch, featuredScrollLeft)
    }
}
