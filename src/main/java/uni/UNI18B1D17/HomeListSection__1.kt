/*
 * Same shape as HomeListSection, except that its list holds HomeListMediaItem__1 entries.
 */
package uni.UNI18B1D17

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class HomeListSection__1 (@JsonNotNull open var name: String, @JsonNotNull open var type: String, @JsonNotNull open var list: UTSArray<HomeListMediaItem__1>) : UTSObject()
