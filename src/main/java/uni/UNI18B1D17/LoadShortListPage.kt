/*
 * Callable taking a target page number and a reset flag. It forwards both, after its seven
 * captured Refs and function references, to
 * GenPagesShortShort.setupLambda33GenLoadShortListPageFn.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class LoadShortListPage(private val isLoadingMore: Ref<Boolean>, private val hasMoreList: Ref<Boolean>, private val parseSections: KFunction<UTSArray<ShortHomeSection>>, private val parseListItemsFromSections: KFunction<UTSArray<ShortDramaItem>>, private val allItems: Ref<UTSArray<ShortDramaItem>>, private val mergeListItems: KFunction<UTSArray<ShortDramaItem>>, private val listPage: Ref<Number>): (Number, Boolean) -> Unit {
    /**
     * Captured values follow constructor order, with targetPage and then reset last. The three
     * KFunction fields are passed uncalled for the callee to use.
     */
    override fun invoke(targetPage: Number, reset: Boolean) {
        GenPagesShortShort.setupLambda33GenLoadShortListPageFn(this.isLoadingMore, this.hasMoreList, this.parseSections, this.parseListItemsFromSections, this.allItems, this.mergeListItems, this.listPage, targetPage, reset);
    }
}
