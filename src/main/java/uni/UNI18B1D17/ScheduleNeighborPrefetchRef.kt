/*
 * Wraps the page's neighbour-tab prefetch scheduling as a no-argument function value. It holds the
 * busy flag, the timer and the pending-request list as mutable boxes, reactive visibility,
 * loading, active-tab and tab-list values, and the functions that clear the prefetch, read the
 * cache and start requests. Each call forwards all eleven unchanged, so the callee works on the
 * current contents of each box.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Bound reference to the page's local gen_scheduleNeighborPrefetch_fn.
internal class ScheduleNeighborPrefetchRef(private val clearNeighborPrefetch: KFunction<Unit>, private val homeDisposed: Ref.BooleanRef, private val homePageVisible: io.dcloud.uniapp.vue.Ref<Boolean>, private val prefetchBusy: Ref.BooleanRef, private val indexTabLoading: io.dcloud.uniapp.vue.Ref<Boolean>, private val prefetchTimer: Ref.ObjectRef<Number>, private val sectionRequests: Ref.ObjectRef<UTSArray<HomeSectionsRequest>>, private val activeTab: io.dcloud.uniapp.vue.Ref<Number>, private val tabCategories: io.dcloud.uniapp.vue.Ref<UTSArray<HomeCategoryTab>>, private val getCachedSections: KFunction<HomeSectionsCacheEntry?>, private val requestHomeSections: KFunction<UTSPromise<HomeSectionsCacheEntry>>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_scheduleNeighborPrefetch_fn", "setup\$lambda\$55\$gen_scheduleNeighborPrefetch_fn(Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$BooleanRef;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$BooleanRef;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)V", 0), () -> Unit {
    /**
     * Arity 0; the descriptor's eleven types must match these arguments one for one. prefetchBusy
     * and homeDisposed are both BooleanRef, and prefetchTimer and sectionRequests are both
     * ObjectRef, so swapping either pair would still compile.
     */
    override fun invoke() {
        GenPagesIndexIndex.`setup$lambda$55$gen_scheduleNeighborPrefetch_fn`(clearNeighborPrefetch, homeDisposed, homePageVisible, prefetchBusy, indexTabLoading, prefetchTimer, sectionRequests, activeTab, tabCategories, getCachedSections, requestHomeSections)
    }
}
