package uni.UNI18B1D17

import io.dcloud.uts.*

internal open class GenPagesIndexIndexParseHomeCategoryList: Function1<Any?, UTSArray<HomeCategoryTab>> {
    // Non-array input yields an empty list. Entries that throw or parse to null are dropped, and
    // the rest keep their order.
    override fun invoke(value: Any?): UTSArray<HomeCategoryTab> {
        var out_1: UTSArray<HomeCategoryTab> = utsArrayOf()
        if (!(UTSArray.isArray(value))) {
            return out_1
        }
        var source = value as UTSArray<Any>
        var i: Number = 0
        while(i < source.length){
            try {
                var item = source[i]
                val parsed = parseHomeCategoryTab(item)
                if (parsed != null) {
                    out_1.push(parsed)
                }
            }
            catch (e: Exception) {
                // skip malformed entries
            }
            i++
        }
        return out_1
    }
}
