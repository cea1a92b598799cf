/*
 * Pairs a key and a display label with a routeKey, all three required strings stored exactly as
 * passed to the constructor.
 */
package uni.UNI18B1D17

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class RouteNavItem : UTSObject {
    @JsonNotNull
    open var key: String
    @JsonNotNull
    open var label: String
    @JsonNotNull
    open var routeKey: String
    constructor(key: String, label: String, routeKey: String) : super() {
        this.key = key
        this.label = label
        this.routeKey = routeKey
    }
}
