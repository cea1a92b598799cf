/*
 * Groups banner slides, poster grid items and a separate array of grid id strings into one
 * UTSObject result.
 */
package uni.UNI18B1D17

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class HomeListParsed (@JsonNotNull open var banners: UTSArray<CategoryBannerSlide>, @JsonNotNull open var gridItems: UTSArray<PosterGridThreeItem>, @JsonNotNull open var gridIds: UTSArray<String>) : UTSObject()
