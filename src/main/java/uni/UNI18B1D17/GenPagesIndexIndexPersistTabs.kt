/*
 * Saves the category tabs synchronously to local storage as a JSON string under the supplied key,
 * replacing any earlier value.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray

internal open class GenPagesIndexIndexPersistTabs(
    val storageKeyTabs: String
): Function1<UTSArray<HomeCategoryTab>, Unit> {
    override fun invoke(tabs: UTSArray<HomeCategoryTab>) {
        uni_setStorageSync(storageKeyTabs, JSON.stringify(tabs))
    }
}
