package uni.UNI18B1D17

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

// Bound reference to the page's local gen_requestHomeSections_fn.
internal class RequestHomeSectionsRef(private val homeRequestTimeoutMs: Number, private val sectionRequests: Ref.ObjectRef<UTSArray<HomeSectionsRequest>>, private val finishSectionRequest: KFunction<Unit>, private val homeDisposed: Ref.BooleanRef, private val getMemoryCachedSections: KFunction<HomeSectionsCacheEntry?>, private val parseHomeSections: KFunction<UTSArray<HomeSection>>, private val setMemoryCachedSections: KFunction<Unit>, private val storageKeySectionsPrefix: String): FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_requestHomeSections_fn", "setup\$lambda\$55\$gen_requestHomeSections_fn(Ljava/lang/Number;Lkotlin/jvm/internal/Ref\$ObjectRef;Lkotlin/reflect/KFunction;Lkotlin/jvm/internal/Ref\$BooleanRef;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Ljava/lang/String;Ljava/lang/String;)Lio/dcloud/uts/UTSPromise;", 0), (String) -> UTSPromise<HomeSectionsCacheEntry> {
    /**
     * Arity 1 in the constructor matches this single String parameter, the tab type. The
     * descriptor string lists the eight captured values and then the type, so the descriptor and
     * this call must change together.
     */
    override fun invoke(type: String): UTSPromise<HomeSectionsCacheEntry> {
        // The boxed refs are shared with the page, so each call sees their current contents. The
        // timeout and the key prefix stay fixed at construction.
        return GenPagesIndexIndex.`setup$lambda$55$gen_requestHomeSections_fn`(homeRequestTimeoutMs, sectionRequests, finishSectionRequest, homeDisposed, getMemoryCachedSections, parseHomeSections, setMemoryCachedSections, storageKeySectionsPrefix, type)
    }
}
