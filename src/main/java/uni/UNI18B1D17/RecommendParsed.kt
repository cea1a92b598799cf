/*
 * Holds a list of PosterGridThreeItem entries next to a list of string ids, both stored as given
 * with nothing here tying their lengths together.
 */
package uni.UNI18B1D17

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class RecommendParsed : UTSObject {
    @JsonNotNull
    open var items: UTSArray<PosterGridThreeItem>
    @JsonNotNull
    open var ids: UTSArray<String>
    constructor(items: UTSArray<PosterGridThreeItem>, ids: UTSArray<String>) : super() {
        this.items = items
        this.ids = ids
    }
}
