/*
 * Keeps a HomeSection list for one type string, together with rawText and a numeric updatedAt. All
 * four fields are @JsonNotNull and are set from the constructor, but they stay mutable.
 */
package uni.UNI18B1D17

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class HomeSectionsCacheEntry(type: String, sections: UTSArray<HomeSection>, updatedAt: Number, rawText: String) : UTSObject() {
    @JsonNotNull
    var type: String
    @JsonNotNull
    var sections: UTSArray<HomeSection>
    @JsonNotNull
    var updatedAt: Number
    @JsonNotNull
    var rawText: String
    init {
        this.type = type
        this.sections = sections
        this.updatedAt = updatedAt
        this.rawText = rawText
    }
}
