/*
 * Holds one list entry's id, name, cover, link, tag and film type as a plain, non-reactive
 * UTSObject record.
 */
package uni.UNI18B1D17

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class HomeListMediaItem__1 (@JsonNotNull open var id: String, @JsonNotNull open var name: String, @JsonNotNull open var cover: String, @JsonNotNull open var link: String, @JsonNotNull open var tag: String, @JsonNotNull open var filmType: String) : UTSObject()
