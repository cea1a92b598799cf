/*
 * Looks up a HomeSectionsCacheEntry by type string. It forwards the type together with the box
 * that holds the shared in-memory cache entry list, so the target always works on the current
 * list.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref

internal class GetMemoryCachedSectionsHandler constructor(
	private val homeSectionsMemoryCache: Ref.ObjectRef<UTSArray<HomeSectionsCacheEntry>>
) : Function1<String, HomeSectionsCacheEntry> {
	override fun invoke(type: String): HomeSectionsCacheEntry {
		return GenPagesIndexIndex.`setup$lambda$55$gen_getMemoryCachedSections_fn`(this.homeSectionsMemoryCache, type)
	}
}
