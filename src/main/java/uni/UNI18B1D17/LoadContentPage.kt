/*
 * Callable that takes a page number and an append flag and forwards them to the GenPagesNewNew
 * loadContentPage helper after eleven captured values. Those values are loading and paging flags,
 * a request body builder, two section parsers, and the grid list, grid ids and current page Refs.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

import kotlin.reflect.KFunction

class LoadContentPage (
    private val isLoadingMore: Ref<Boolean>,
    private val hasMoreContent: Ref<Boolean>,
    private val hasRequestedContent: Ref<Boolean>,
    private val buildHomeWeekFiltersBody: KFunction<UTSJSONObject>,
    private val isContentLoading: Ref<Boolean>,
    private val pageLoading: Ref<Boolean>,
    private val parseHomeListSections: KFunction<UTSArray<HomeListSection__1>>,
    private val parseGridFromSections: KFunction<HomeListGridParsed>,
    private val gridList: Ref<UTSArray<PosterGridThreeItem>>,
    private val gridIds: Ref<UTSArray<String>>,
    private val currentPage: Ref<Number>
): Function2<Number, Boolean, Unit> {
    /**
     * pageNumber and append are the last two arguments of the forwarded call.
     */
    override operator fun invoke(pageNumber: Number, append: Boolean): Unit {
        return GenPagesNewNew.`setup$lambda$31$gen_loadContentPage_fn`(isLoadingMore, hasMoreContent, hasRequestedContent, buildHomeWeekFiltersBody, isContentLoading, pageLoading, parseHomeListSections, parseGridFromSections, gridList, gridIds, currentPage, pageNumber, append)
    }
}
