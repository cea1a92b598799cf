/*
 * Holds an optional numeric status and an untyped data value, each null unless given.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSObject

open class ParsedApiFields : UTSObject {
    var apiStatus: Number?;
    var apiData: Any?;
    constructor(apiStatus: Number? = null, apiData: Any? = null) : super() {
        this.apiStatus = apiStatus
        this.apiData = apiData
    }
}
