/*
 * Packages the index page's refresh handler as a zero-argument Function0 that holds seventeen
 * captured values. These are five reactive Refs for the refreshing, loading, tab loading, error
 * and empty flags, and three mutable boxes for the disposed flag, fetch version and displayed
 * sections. The rest are a cache time-to-live number and eight function references for clearing
 * and scheduling prefetch, loading tabs, reading the tab type and cache, showing and applying
 * sections, and requesting sections. Each invoke forwards all of them, in signature order, to one
 * static method on GenPagesIndexIndex.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound reference to the setup-local pull-to-refresh handler of the index page.
internal class OnIndexRefresherRefresh(private val indexRefreshing: Ref<Boolean>, private val clearNeighborPrefetch: KFunction<Unit>, private val loadHomeCategoryTabs: KFunction<UTSPromise<Unit>>, private val currentTabType: KFunction<String>, private val homeDisposed: kotlin.jvm.internal.Ref.BooleanRef, private val activeTabFetchVersion: kotlin.jvm.internal.Ref.ObjectRef<Number>, private val getCachedSections: KFunction<HomeSectionsCacheEntry?>, private val indexTabError: Ref<Boolean>, private val indexTabEmpty: Ref<Boolean>, private val showSections: KFunction<Unit>, private val indexLoading: Ref<Boolean>, private val indexTabLoading: Ref<Boolean>, private val displayedSections: kotlin.jvm.internal.Ref.ObjectRef<HomeSectionsCacheEntry?>, private val applyHomeSections: KFunction<Unit>, private val cacheTtlMs: Number, private val scheduleNeighborPrefetch: KFunction<Unit>, private val requestHomeSections: KFunction<UTSPromise<HomeSectionsCacheEntry>>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_onIndexRefresherRefresh_fn", "setup\$lambda\$55\$gen_onIndexRefresherRefresh_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Ljava/lang/Number;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    override fun invoke() {
        // The boxes are passed rather than their contents, so the handler sees the disposed flag
        // and fetch version as they stand when it reads them, even if they changed after this
        // wrapper was built. cacheTtlMs, by contrast, is a plain Number fixed at construction.
        GenPagesIndexIndex.`setup$lambda$55$gen_onIndexRefresherRefresh_fn`(this.indexRefreshing, this.clearNeighborPrefetch, this.loadHomeCategoryTabs, this.currentTabType, this.homeDisposed, this.activeTabFetchVersion, this.getCachedSections, this.indexTabError, this.indexTabEmpty, this.showSections, this.indexLoading, this.indexTabLoading, this.displayedSections, this.applyHomeSections, this.cacheTtlMs, this.scheduleNeighborPrefetch, this.requestHomeSections)
    }
}
