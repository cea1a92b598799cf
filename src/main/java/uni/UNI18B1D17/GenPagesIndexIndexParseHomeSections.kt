package uni.UNI18B1D17

import io.dcloud.uts.*
import kotlin.reflect.KFunction1

internal open class GenPagesIndexIndexParseHomeSections(
    val safeStr: KFunction1<Any?, String>,
    val parseHomeMediaItem: KFunction1<UTSJSONObject, HomeMediaItem>
): Function1<Any?, UTSArray<HomeSection>> {
    /**
     * Builds one section per entry with a non-blank title. Non-array input gives an empty list.
     */
    override fun invoke(value: Any?): UTSArray<HomeSection> {
        var out_1: UTSArray<HomeSection> = utsArrayOf()
        if (!(UTSArray.isArray(value))) {
            return out_1
        }
        var source = value as UTSArray<Any>
        var i: Number = 0
        while(i < source.length){
            try {
                // A failed cast here or on any media item drops the whole section, not just the
                // bad item.
                var item = source[i] as UTSJSONObject
                var title = safeStr(item["title"]).trim()
                if (title == "") {
                    // Advance before continue, or the loop would revisit this entry forever.
                    i++
                    continue
                }
                // Top items come before center items. A section with neither still appears, with
                // an empty list.
                var list: UTSArray<HomeMediaItem> = utsArrayOf()
                var top = item["top_arr_item"]
                if (UTSArray.isArray(top)) {
                    var topArr = top as UTSArray<Any>
                    var j: Number = 0
                    while(j < topArr.length){
                        list.push(parseHomeMediaItem(topArr[j] as UTSJSONObject))
                        j++
                    }
                }
                var middle = item["center_arr_item"]
                if (UTSArray.isArray(middle)) {
                    var centerArr = middle as UTSArray<Any>
                    var j: Number = 0
                    while(j < centerArr.length){
                        list.push(parseHomeMediaItem(centerArr[j] as UTSJSONObject))
                        j++
                    }
                }
                out_1.push(HomeSection(title = title, items = list))
            }
            catch (e: Exception) {
                // skip malformed sections
            }
            i++
        }
        return out_1
    }
}
