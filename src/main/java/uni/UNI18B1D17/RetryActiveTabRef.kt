/*
 * Packages a tab retry as a no-argument function value. It holds fourteen values: reactive
 * loading, error and empty flags, shared boxes for the disposed flag, fetch version and shown
 * sections, and function references for the cache, display, prefetch and request steps. Each call
 * passes them unchanged to the page's static retry routine, which reads the boxes at call time
 * rather than at construction.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound reference to the page's local gen_retryActiveTab_fn.
internal class RetryActiveTabRef(private val indexTabLoading: Ref<Boolean>, private val currentTabType: KFunction<String>, private val homeDisposed: kotlin.jvm.internal.Ref.BooleanRef, private val activeTabFetchVersion: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val getCachedSections: KFunction<HomeSectionsCacheEntry?>, private val indexTabError: Ref<Boolean>, private val indexTabEmpty: Ref<Boolean>, private val showSections: KFunction<Unit>, private val indexLoading: Ref<Boolean>, private val displayedSections: kotlin.jvm.internal.Ref.ObjectRef<HomeSectionsCacheEntry?>, private val applyHomeSections: KFunction<Unit>, private val homeCacheTtlMs: Number, private val scheduleNeighborPrefetch: KFunction<Unit>, private val requestHomeSections: KFunction<UTSPromise<HomeSectionsCacheEntry>>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_retryActiveTab_fn", "setup\$lambda\$55\$gen_retryActiveTab_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Ljava/lang/Number;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)V", 0), () -> Unit {
    /**
     * Arity 0 means the descriptor lists only the fourteen held values. This call puts
     * indexTabLoading first, unlike SelectTabRef. Several neighbouring arguments share a type,
     * such as the Ref<Boolean> flags, so a swap would still compile while passing the wrong flag.
     */
    override fun invoke() {
        GenPagesIndexIndex.`setup$lambda$55$gen_retryActiveTab_fn`(indexTabLoading, currentTabType, homeDisposed, activeTabFetchVersion, getCachedSections, indexTabError, indexTabEmpty, showSections, indexLoading, displayedSections, applyHomeSections, homeCacheTtlMs, scheduleNeighborPrefetch, requestHomeSections)
    }
}
