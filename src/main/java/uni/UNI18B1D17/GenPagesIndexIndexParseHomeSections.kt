package uni.UNI18B1D17

import io.dcloud.uts.*
import kotlin.reflect.KFunction1

internal open class GenPagesIndexIndexParseHomeSections(
    val safeStr: (UTSJSONObject, String) -> String,
    val parseHomeMediaItem: KFunction1<UTSJSONObject, HomeMediaItem>
): Function1<Any?, UTSArray<HomeSection>> {
    /**
     * One section per object row, typed "list" when the row has no type. A row without a list but
     * with a cover or name is its own single item.
     */
    override fun invoke(value: Any?): UTSArray<HomeSection> {
        var out: UTSArray<HomeSection> = utsArrayOf()
        for (row in readPayloadRows(value)) {
            if (row !is UTSJSONObject) {
                continue
            }
            var list: UTSArray<HomeMediaItem> = utsArrayOf()
            if (row["list"] != null) {
                for (m in readPayloadRows(row["list"])) {
                    if (m is UTSJSONObject) {
                        list.push(parseHomeMediaItem(m))
                    }
                }
            } else if (safeStr(row, "cover").length > 0 || safeStr(row, "name").length > 0) {
                list.push(parseHomeMediaItem(row))
            }
            val type = safeStr(row, "type")
            out.push(HomeSection(name = safeStr(row, "name"), type = if (type.length > 0) type else "list", list = list))
        }
        return out
    }
}
