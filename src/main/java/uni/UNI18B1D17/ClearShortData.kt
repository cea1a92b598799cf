/*
 * Binds eight pieces of page state into a callback with no arguments, whose invoke hands them in
 * constructor order to GenPagesShortShort.setupLambda33GenClearShortDataFn.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * It holds references rather than copies, so one instance acts on whatever each Ref contains at
 * the moment it is invoked. resetFeaturedScrollRight is handed over as a function reference and is
 * not called here.
 */
internal class ClearShortData(private val bannerItems: Ref<UTSArray<ShortDramaItem>>, private val featuredItems: Ref<UTSArray<ShortDramaItem>>, private val allItems: Ref<UTSArray<ShortDramaItem>>, private val listPage: Ref<Number>, private val hasMoreList: Ref<Boolean>, private val isLoadingMore: Ref<Boolean>, private val bannerIndex: Ref<Number>, private val resetFeaturedScrollRight: KFunction<Unit>): () -> Unit {
    override fun invoke() {
        GenPagesShortShort.setupLambda33GenClearShortDataFn(this.bannerItems, this.featuredItems, this.allItems, this.listPage, this.hasMoreList, this.isLoadingMore, this.bannerIndex, this.resetFeaturedScrollRight);
    }
}
