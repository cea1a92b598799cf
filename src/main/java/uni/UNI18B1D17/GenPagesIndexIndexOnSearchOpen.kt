/*
 * Opens the search page by navigating to the search route when invoked; it takes no arguments.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo

internal open class GenPagesIndexIndexOnSearchOpen: Function0<Unit> {
    override fun invoke() {
        uni_navigateTo(NavigateToOptions(url = "/pages/search/search"))
    }
}
