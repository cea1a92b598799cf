/*
 * Refresh callback with no arguments that forwards eleven captured values, in constructor order,
 * to GenPagesShortShort.setupLambda33GenOnShortRefreshFn. It mixes reactive Ref state, three
 * function references and one plain holder.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

/**
 * refreshTimer is a kotlin.jvm.internal.Ref.ObjectRef, a plain mutable box rather than a reactive
 * uniapp Ref. Because the same box is shared, a value the callee stores in it stays there between
 * invocations.
 */
internal class OnShortRefresh(private val shortRefreshing: Ref<Boolean>, private val refreshTimer: ObjectRef<Number>, private val shortLoading: Ref<Boolean>, private val listPage: Ref<Number>, private val hasMoreList: Ref<Boolean>, private val isLoadingMore: Ref<Boolean>, private val parseSections: KFunction<UTSArray<ShortHomeSection>>, private val applyShortSections: KFunction<Unit>, private val parseListItemsFromSections: KFunction<UTSArray<ShortDramaItem>>, private val clearShortData: KFunction<Unit>, private val pageReady: Ref<Boolean>): () -> Unit {
    override fun invoke() {
        GenPagesShortShort.setupLambda33GenOnShortRefreshFn(this.shortRefreshing, this.refreshTimer, this.shortLoading, this.listPage, this.hasMoreList, this.isLoadingMore, this.parseSections, this.applyShortSections, this.parseListItemsFromSections, this.clearShortData, this.pageReady);
    }
}
