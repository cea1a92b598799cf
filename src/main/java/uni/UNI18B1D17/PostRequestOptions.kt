/*
 * Options for a POST request: a required path plus optional data, header and timeoutMs, each
 * defaulting to null. Unlike the classes around it, it extends UTSObject and has no reactive
 * wrapper.
 */
package uni.UNI18B1D17

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class PostRequestOptions : UTSObject {
    @JsonNotNull
    open var path: String
    open var data: UTSJSONObject? = null
    open var header: UTSJSONObject? = null
    open var timeoutMs: Number? = null
    constructor(path: String, data: UTSJSONObject? = null, header: UTSJSONObject? = null, timeoutMs: Number? = null) : super() {
		this.path = path
		this.data = data
		this.header = header
		this.timeoutMs = timeoutMs
    }
}
