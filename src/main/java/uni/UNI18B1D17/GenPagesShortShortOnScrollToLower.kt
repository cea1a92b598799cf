/*
 * Callback with no arguments that forwards three Boolean Refs, the page loader function reference
 * and the listPage Ref to GenPagesShortShort.setupLambda33GenOnScrollToLowerFn. It reads no state
 * itself.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesShortShortOnScrollToLower(private val shortLoading: Ref<Boolean>, private val isLoadingMore: Ref<Boolean>, private val hasMoreList: Ref<Boolean>, private val loadShortListPage: KFunction<Unit>, private val listPage: Ref<Number>): () -> Unit {
    override fun invoke() {
        GenPagesShortShort.setupLambda33GenOnScrollToLowerFn(this.shortLoading, this.isLoadingMore, this.hasMoreList, this.loadShortListPage, this.listPage);
    }
}
