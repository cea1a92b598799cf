/*
 * Captures four Boolean Refs, a Number Ref and a function reference, and hands all six to
 * GenPagesCategoryCategory on each no-argument call; because the Refs are shared containers, the
 * target sees whatever they hold when invoked, not at construction.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class ScrollToLowerHandler(private val isLoadingMore: Ref<Boolean>, private val contentFailed: Ref<Boolean>, private val hasMoreContent: Ref<Boolean>, private val isContentLoading: Ref<Boolean>, private val loadCategoryPage: KFunction<Unit>, private val currentPage: Ref<Number>): Function0<Unit> {
    override fun invoke() {
        return GenPagesCategoryCategory.`setup$lambda$30$gen_onScrollToLower_fn`(this.isLoadingMore, this.contentFailed, this.hasMoreContent, this.isContentLoading, this.loadCategoryPage, this.currentPage)
    }
}
