/*
 * Holds two indexes, groupIndex and childIndex, both @JsonNotNull numbers.
 */
package uni.UNI18B1D17

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class WeekFilterSelection(@JsonNotNull
open var groupIndex: Number, @JsonNotNull
open var childIndex: Number) : UTSObject() {
}
