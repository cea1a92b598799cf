/*
 * Result of an APK install: a success flag and an error message.
 */
package uni.UNI18B1D17

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ApkInstallResult(@JsonNotNull
open var ok: Boolean, @JsonNotNull
open var errMsg: String) : UTSObject() {
}
