/*
 * Maps a type string to a HomeSectionsCacheEntry using four captured pieces: a memory-cache
 * getter, a box holding a list of type strings, a disk loader and a memory-cache setter. Each call
 * passes all four, in constructor order, with the type.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class GetCachedSectionsHandler constructor(
	private val getMemoryCachedSections: KFunction<HomeSectionsCacheEntry>,
	private val diskCheckedTypes: Ref.ObjectRef<UTSArray<String>>,
	private val loadCachedSections: KFunction<HomeSectionsCacheEntry>,
	private val setMemoryCachedSections: KFunction<Unit>
) : Function1<String, HomeSectionsCacheEntry> {
	override fun invoke(type: String): HomeSectionsCacheEntry {
		return GenPagesIndexIndex.`setup$lambda$55$gen_getCachedSections_fn`(
			this.getMemoryCachedSections,
			this.diskCheckedTypes,
			this.loadCachedSections,
			this.setMemoryCachedSections,
			type
		)
	}
}
