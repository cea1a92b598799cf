/*
 * Plain data record for one episode quality option: a code, name, numeric resolution and URL.
 */
package uni.UNI18B1D17

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Each field is marked JsonNotNull and declared open, so subclasses can override it.
 */
open class EpisodeQualityItem__1(
    @JsonNotNull
    open var code: String,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var resolution: Number,
    @JsonNotNull
    open var url: String
) : UTSObject()
