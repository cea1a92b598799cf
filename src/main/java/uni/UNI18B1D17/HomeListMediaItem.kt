/*
 * Plain UTSObject data holder with string id, name, cover, link, tag and filmType plus numeric
 * category and region, each marked @JsonNotNull; it has no __v_create method.
 */
package uni.UNI18B1D17

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

@Suppress("invisible_member", "invisible_reference")
open class HomeListMediaItem constructor(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var cover: String,
    @JsonNotNull
    open var link: String,
    @JsonNotNull
    open var category: Number,
    @JsonNotNull
    open var region: Number,
    @JsonNotNull
    open var tag: String,
    @JsonNotNull
    open var filmType: String
) : UTSObject() {
}
