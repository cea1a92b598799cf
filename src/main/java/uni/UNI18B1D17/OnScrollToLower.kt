/*
 * No-argument callback for reaching the end of a scroll list; it bundles three loading flags, the
 * page loader and the current page.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

/**
 * The flags and currentPage are Refs, so the handler reads their live values at call time, not
 * values captured at construction.
 */
internal class OnScrollToLower(private val isLoadingMore: Ref<Boolean>, private val hasMoreContent: Ref<Boolean>, private val isContentLoading: Ref<Boolean>, private val loadContentPage: KFunction<Unit>, private val currentPage: Ref<Number>): Function0<Unit> {
    override fun invoke() {
        GenPagesNewNew.setupLambda31GenOnScrollToLowerFn(this.isLoadingMore, this.hasMoreContent, this.isContentLoading, this.loadContentPage, this.currentPage)
    }
}
