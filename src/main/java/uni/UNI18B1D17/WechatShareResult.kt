/*
 * Result holder with ok defaulting to false and a required errMsg.
 */
package uni.UNI18B1D17

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class WechatShareResult(@JsonNotNull
open var ok: Boolean = false, @JsonNotNull
open var errMsg: String) : UTSObject() {
}
