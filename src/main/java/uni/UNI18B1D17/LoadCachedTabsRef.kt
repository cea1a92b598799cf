package uni.UNI18B1D17

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

// Bound reference to the page setup's local loadCachedTabs function.
internal class LoadCachedTabsRef(private val storageKeyTabs: String, private val safeStr: KFunction<String>): Function0<UTSArray<HomeCategoryTab>> {
    /**
     * No arguments: the storage key and safeStr are fixed when this reference is built.
     */
    override fun invoke(): UTSArray<HomeCategoryTab> {
        return GenPagesIndexIndex.`setup$lambda$55$gen_loadCachedTabs_fn`(this.storageKeyTabs, this.safeStr);
    }
}
