/*
 * Pairs a type string with a UTSPromise that resolves to a HomeSectionsCacheEntry; both fields are
 * @JsonNotNull and are set from the constructor.
 */
package uni.UNI18B1D17

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise

open class HomeSectionsRequest(type: String, promise: UTSPromise<HomeSectionsCacheEntry>) : UTSObject() {
    @JsonNotNull
    var type: String
    @JsonNotNull
    var promise: UTSPromise<HomeSectionsCacheEntry>
    init {
        this.type = type
        this.promise = promise
    }
}
