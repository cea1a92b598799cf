/*
 * Groups a name, a type string and a UTSArray of ShortDramaItem records into one UTSObject, with
 * each field marked @JsonNotNull.
 */
package uni.UNI18B1D17

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

@Suppress("MUST_BE_INITIALIZED")
open class ShortHomeSection(
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var type: String,
    @JsonNotNull
    open var list: UTSArray<ShortDramaItem>,
) : UTSObject() {
}
