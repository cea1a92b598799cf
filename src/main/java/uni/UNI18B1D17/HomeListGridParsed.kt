/*
 * Pairs an array of PosterGridThreeItem entries with an array of string ids, both marked
 * @JsonNotNull.
 */
package uni.UNI18B1D17

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

@Suppress("invisible_member", "invisible_reference")
open class HomeListGridParsed constructor(
    @JsonNotNull
    open var items: UTSArray<PosterGridThreeItem>,
    @JsonNotNull
    open var ids: UTSArray<String>
) : UTSObject() {
}
