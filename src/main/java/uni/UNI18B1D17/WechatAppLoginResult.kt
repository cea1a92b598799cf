/*
 * Result holder in which ok and redirecting default to false, while errMsg and code have no
 * default and must be given.
 */
package uni.UNI18B1D17

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class WechatAppLoginResult(@JsonNotNull
open var ok: Boolean = false, @JsonNotNull
open var errMsg: String, @JsonNotNull
open var code: String, @JsonNotNull
open var redirecting: Boolean = false) : UTSObject() {
}
