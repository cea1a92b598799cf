/*
 * Carries the outcome of an HTTP call. The transport-level ok flag and statusCode are kept apart
 * from the bizOk flag and the apiStatus and apiData fields.
 */
package uni.UNI18B1D17

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * statusCode and errMsg have no defaults, so every caller must supply them. Both flags default to
 * false, and body, apiStatus and apiData default to null.
 */
open class HttpResult(ok: Boolean = false, statusCode: Number, body: Any? = null, errMsg: String, apiStatus: Number? = null, apiData: Any? = null, bizOk: Boolean = false) : UTSObject() {
    @JsonNotNull
    var ok: Boolean
    @JsonNotNull
    var statusCode: Number
    var body: Any? = null
    @JsonNotNull
    var errMsg: String
    var apiStatus: Number? = null
    var apiData: Any? = null
    @JsonNotNull
    var bizOk: Boolean
    init {
        this.ok = ok
        this.statusCode = statusCode
        this.body = body
        this.errMsg = errMsg
        this.apiStatus = apiStatus
        this.apiData = apiData
        this.bizOk = bizOk
    }
}
