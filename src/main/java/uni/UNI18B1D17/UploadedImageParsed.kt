/*
 * Carries an ok flag that defaults to false, plus url and msg strings that must be supplied at
 * construction.
 */
package uni.UNI18B1D17

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("MUST_BE_INITIALIZED")
open class UploadedImageParsed(
    @JsonNotNull
    open var ok: Boolean = false,
    @JsonNotNull
    open var url: String,
    @JsonNotNull
    open var msg: String,
) : UTSObject() {
}
