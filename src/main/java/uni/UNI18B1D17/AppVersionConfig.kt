/*
 * Non-null version, content and url strings plus an isForce flag, carried as a UTSObject.
 */
package uni.UNI18B1D17

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class AppVersionConfig(@JsonNotNull
open var version: String, @JsonNotNull
open var content: String, @JsonNotNull
open var url: String, @JsonNotNull
open var isForce: Boolean) : UTSObject() {
}
