/*
 * Sets the reactive top logo URL from systemTopLogoUrl through getSystemTopLogoUrlWithCacheBust
 * each time it is invoked.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal open class GenPagesIndexIndexRefreshTopLogoFromConfig(
    val topLogoUrl: Ref<String>
): Function0<Unit> {
    override fun invoke() {
        topLogoUrl.value = getSystemTopLogoUrlWithCacheBust(systemTopLogoUrl)
    }
}
