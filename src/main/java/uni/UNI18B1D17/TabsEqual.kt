/*
 * Stateless singleton that compares two tab arrays by passing both, unchanged, to a
 * GenPagesIndexIndex helper.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray

internal object TabsEqual: (UTSArray<HomeCategoryTab>, UTSArray<HomeCategoryTab>) -> Boolean {
    override fun invoke(left: UTSArray<HomeCategoryTab>, right: UTSArray<HomeCategoryTab>): Boolean {
        return GenPagesIndexIndex.`setup$lambda$55$gen_tabsEqual_fn`(left, right)
    }
}
