/*
 * Serializable row holding a cover string and a title, both non-null.
 */
package uni.UNI18B1D17

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class GridRow(@JsonNotNull
open var cover: String, @JsonNotNull
open var title: String): UTSObject() {
}
