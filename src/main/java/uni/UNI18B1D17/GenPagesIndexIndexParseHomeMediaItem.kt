/*
 * Maps one JSON object to a HomeMediaItem, reading each text field through the injected safeStr
 * with snake_case keys such as category_name, and filling tag from tag_name. is_like is coerced
 * through toBool, and the film type is derived separately by parseFilmTypeFromJson.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSJSONObject

internal open class GenPagesIndexIndexParseHomeMediaItem(
    val safeStr: (UTSJSONObject, String) -> String,
    val toBool: (Any?) -> Boolean
): Function1<UTSJSONObject, HomeMediaItem> {
    override fun invoke(json: UTSJSONObject): HomeMediaItem {
        return HomeMediaItem(id = safeStr(json, "id"), name = safeStr(json, "name"), cover = safeStr(json, "cover"), link = safeStr(json, "link"), url = safeStr(json, "url"), categoryName = safeStr(json, "category_name"), typeName = safeStr(json, "type_name"), languageName = safeStr(json, "language_name"), regionName = safeStr(json, "region_name"), year = safeStr(json, "year"), tag = safeStr(json, "tag_name"), isLike = toBool(json["is_like"]), filmType = parseFilmTypeFromJson(json))
    }
}
