/*
 * Wraps the page's tab selection as a one-argument function value taking the tab index. It holds
 * twenty-three values: reactive tab, scroll and loading state, mutable boxes for the disposed
 * flag, fetch version, poster limit and shown sections, the batch size and cache lifetime, and
 * function references for clearing timers, pausing video, reading the cache, applying sections,
 * prefetching and requesting. Every value RetryActiveTabRef holds is also held here, beside
 * tab-switch extras such as activeTab, indexScrollTop and pauseCurrentHeroVideo. A call passes the
 * held values first and the index last.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound reference to the page's local gen_selectTab_fn.
internal class SelectTabRef(private val tabCategories: Ref<UTSArray<HomeCategoryTab>>, private val activeTab: Ref<Number>, private val clearNeighborPrefetch: KFunction<Unit>, private val clearHeroPlaybackTimer: KFunction<Unit>, private val pauseCurrentHeroVideo: KFunction<Unit>, private val visibleHomePosterLimit: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val homePosterBatchSize: Number, private val indexScrollTop: Ref<Number>, private val scheduleHeroPlayback: KFunction<Unit>, private val currentTabType: KFunction<String>, private val homeDisposed: kotlin.jvm.internal.Ref.BooleanRef, private val activeTabFetchVersion: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val getCachedSections: KFunction<HomeSectionsCacheEntry?>, private val indexTabError: Ref<Boolean>, private val indexTabEmpty: Ref<Boolean>, private val showSections: KFunction<Unit>, private val indexLoading: Ref<Boolean>, private val indexTabLoading: Ref<Boolean>, private val displayedSections: kotlin.jvm.internal.Ref.ObjectRef<HomeSectionsCacheEntry?>, private val applyHomeSections: KFunction<Unit>, private val homeCacheTtlMs: Number, private val scheduleNeighborPrefetch: KFunction<Unit>, private val requestHomeSections: KFunction<UTSPromise<HomeSectionsCacheEntry>>): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_selectTab_fn", "setup\$lambda\$55\$gen_selectTab_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$ObjectRef;Ljava/lang/Number;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Ljava/lang/Number;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/Number;)V", 0), (Number) -> Unit {
    // Arity 1 counts only the index. The descriptor therefore has twenty-four parameter types, and
    // its final Number is this index, not homePosterBatchSize or homeCacheTtlMs.
    override fun invoke(index: Number) {
        // The order here must match the descriptor exactly. Three Number arguments and several
        // Ref<Boolean> flags, such as indexTabError, indexTabEmpty, indexLoading and
        // indexTabLoading, can trade places without a compile error. indexLoading comes before
        // indexTabLoading here, while RetryActiveTabRef passes them in a different order.
        GenPagesIndexIndex.`setup$lambda$55$gen_selectTab_fn`(tabCategories, activeTab, clearNeighborPrefetch, clearHeroPlaybackTimer, pauseCurrentHeroVideo, visibleHomePosterLimit, homePosterBatchSize, indexScrollTop, scheduleHeroPlayback, currentTabType, homeDisposed, activeTabFetchVersion, getCachedSections, indexTabError, indexTabEmpty, showSections, indexLoading, indexTabLoading, displayedSections, applyHomeSections, homeCacheTtlMs, scheduleNeighborPrefetch, requestHomeSections, index)
    }
}
