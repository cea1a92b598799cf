/*
 * Pairs a display label with a numeric sourceIndex; both are required and are set from the
 * constructor.
 */
package uni.UNI18B1D17

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class MomentFilterPillCell(label: String, sourceIndex: Number) : UTSObject() {
    @JsonNotNull
    var label: String
    @JsonNotNull
    var sourceIndex: Number
    init {
        this.label = label
        this.sourceIndex = sourceIndex
    }
}
