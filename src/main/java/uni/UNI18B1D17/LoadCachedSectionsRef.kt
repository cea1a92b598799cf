/*
 * Wraps the setup's loadCachedSections as a one-argument function: the storage key prefix and
 * section parser are fixed at construction, and each call supplies only the type filter.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Bound reference to the page setup's local loadCachedSections function.
internal class LoadCachedSectionsRef(private val storageKeySectionsPrefix: String, private val parseHomeSections: KFunction<UTSArray<HomeSection>>): Function1<String, HomeSectionsCacheEntry> {
    override fun invoke(typeFilter: String): HomeSectionsCacheEntry {
        return GenPagesIndexIndex.`setup$lambda$55$gen_loadCachedSections_fn`(this.storageKeySectionsPrefix, this.parseHomeSections, typeFilter);
    }
}
