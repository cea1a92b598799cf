/*
 * Plain data object holding four share strings; each is marked JsonNotNull, so none may be null
 * when serialized.
 */
package uni.UNI18B1D17

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class H5WechatShareData : UTSObject {
    @JsonNotNull
    open var title: String
    @JsonNotNull
    open var desc: String
    @JsonNotNull
    open var link: String
    @JsonNotNull
    open var imgUrl: String
    /**
     * All four values are required.
     */
    constructor(title: String, desc: String, link: String, imgUrl: String) {
        this.title = title
        this.desc = desc
        this.link = link
        this.imgUrl = imgUrl
    }
}
