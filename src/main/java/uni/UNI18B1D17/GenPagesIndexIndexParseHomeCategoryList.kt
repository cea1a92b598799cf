/*
 * Builds the home category tab list from an untyped value, and returns an empty array for any
 * non-array input. Each element goes through parseHomeCategoryTab, and null results are dropped.
 * An entry that throws is skipped, so one bad entry does not abort the list.
 */
package uni.UNI18B1D17

import io.dcloud.uts.*

internal open class GenPagesIndexIndexParseHomeCategoryList: Function1<Any?, UTSArray<HomeCategoryTab>> {
    override fun invoke(value: Any?): UTSArray<HomeCategoryTab> {
        var out: UTSArray<HomeCategoryTab> = utsArrayOf()
        if (!(UTSArray.isArray(value))) {
            return out
        }
        var source = value as UTSArray<Any>
        var i: Number = 0
        while(i < source.length){
            try {
                val parsed = parseHomeCategoryTab(source[i])
                if (parsed != null) {
                    out.push(parsed)
                }
            }
            catch (e: Exception) {
                // skip malformed entries
            }
            i++
        }
        return out
    }
}
