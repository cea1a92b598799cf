/*
 * A filter option with a numeric id, a name and a string value, all non-null.
 */
package uni.UNI18B1D17

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class CategoryFilterChild(@JsonNotNull
open var id: Number, @JsonNotNull
open var name: String, @JsonNotNull
open var value: String) : UTSObject() {
}
