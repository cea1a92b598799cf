package uni.UNI18B1D17

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * ok defaults to false. errMsg and out_trade_no must be supplied by every caller.
 */
open class WechatPayResult(@JsonNotNull
open var ok: Boolean = false, @JsonNotNull
open var errMsg: String, @JsonNotNull
open var out_trade_no: String) : UTSObject() {
}
