/*
 * Normalises a menu type into a query parameter. Blank input gives "all" and numeric text passes
 * through trimmed. Otherwise the uppercased value is looked up in menuTypeParamMap, and "all" is
 * the fallback.
 */
package uni.UNI18B1D17

internal open class GenPagesIndexIndexParseMenuTypeParam: Function1<String, String> {
    override fun invoke(type: String): String {
        var value = type.trim()
        if (value == "") {
            return "all"
        }
        if (value.toDoubleOrNull() != null) {
            return value
        }
        var upper = value.uppercase()
        var mapped = menuTypeParamMap[upper]
        if (mapped != null) {
            return mapped
        }
        return "all"
    }
}
