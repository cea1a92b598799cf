package uni.UNI18B1D17

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * What showAppToast emits to the toast host; a null icon or duration takes the host's default.
 */
open class AppToastOptions(@JsonNotNull
open var title: String, open var icon: String? = null, open var duration: Number? = null) : UTSObject() {
}
