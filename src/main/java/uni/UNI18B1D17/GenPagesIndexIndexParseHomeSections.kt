package uni.UNI18B1D17

import io.dcloud.uts.*
import kotlin.reflect.KFunction1

internal open class GenPagesIndexIndexParseHomeSections(
    val safeStr: (UTSJSONObject, String) -> String,
    val parseHomeMediaItem: KFunction1<UTSJSONObject, HomeMediaItem>
): Function1<Any?, UTSArray<HomeSection>> {
    // An array, or an object holding one under list, items, rows or data; anything else gives [].
    private fun rows(value: Any?): UTSArray<Any?> {
        if (UTSArray.isArray(value)) {
            return value as UTSArray<Any?>
        }
        if (value is UTSJSONObject) {
            for (key in _uA("list", "items", "rows", "data")) {
                val nested = value[key]
                if (UTSArray.isArray(nested)) {
                    return nested as UTSArray<Any?>
                }
            }
        }
        return UTSArray()
    }
    /**
     * One section per object row, typed "list" when the row has no type. A row without a list but
     * with a cover or name is its own single item.
     */
    override fun invoke(value: Any?): UTSArray<HomeSection> {
        var out_1: UTSArray<HomeSection> = utsArrayOf()
        for (row in rows(value)) {
            if (row !is UTSJSONObject) {
                continue
            }
            var list: UTSArray<HomeMediaItem> = utsArrayOf()
            if (row["list"] != null) {
                for (m in rows(row["list"])) {
                    if (m is UTSJSONObject) {
                        list.push(parseHomeMediaItem(m))
                    }
                }
            } else if (safeStr(row, "cover").length > 0 || safeStr(row, "name").length > 0) {
                list.push(parseHomeMediaItem(row))
            }
            val type = safeStr(row, "type")
            out_1.push(HomeSection(name = safeStr(row, "name"), type = if (type.length > 0) type else "list", list = list))
        }
        return out_1
    }
}
