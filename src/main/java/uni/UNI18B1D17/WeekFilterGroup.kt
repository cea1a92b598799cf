/*
 * A filter group record with id, name, value and its WeekFilterChild list, each marked
 * @JsonNotNull.
 */
package uni.UNI18B1D17

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class WeekFilterGroup(@JsonNotNull
open var id: String, @JsonNotNull
open var name: String, @JsonNotNull
open var value: String, @JsonNotNull
open var children: UTSArray<WeekFilterChild>) : UTSObject() {
}
