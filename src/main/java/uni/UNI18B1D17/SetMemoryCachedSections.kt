/*
 * Function object that forwards each entry, together with a captured shared cache box, to a static
 * helper on GenPagesIndexIndex.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref

internal class SetMemoryCachedSections(private val homeSectionsMemoryCache: Ref.ObjectRef<UTSArray<HomeSectionsCacheEntry>>): (HomeSectionsCacheEntry) -> Unit {
    override fun invoke(entry: HomeSectionsCacheEntry) {
        GenPagesIndexIndex.`setup$lambda$55$gen_setMemoryCachedSections_fn`(homeSectionsMemoryCache, entry)
    }
}
