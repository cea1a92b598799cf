package uni.UNI18B1D17

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Positional callers pass (image, target link); the category page names every field.
 */
open class CategoryBannerSlide(@JsonNotNull
open var src: String, open var link: String? = null, @JsonNotNull
open var title: String = "", open var id: String? = null, open var filmType: String? = null) : UTSObject() {
}
