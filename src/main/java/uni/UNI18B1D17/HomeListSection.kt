/*
 * Holds a named, typed section whose list contains HomeListMediaItem entries, as a plain
 * UTSObject.
 */
package uni.UNI18B1D17

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class HomeListSection (@JsonNotNull open var name: String, @JsonNotNull open var type: String, @JsonNotNull open var list: UTSArray<HomeListMediaItem>) : UTSObject()
