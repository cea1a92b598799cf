/*
 * Turns an untyped payload into an array of HomeListSection__1 by handing it to GenPagesNewNew,
 * together with four injected helper functions.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * The helpers are passed by position, so their constructor order must stay aligned with the target
 * function's parameters.
 */
internal class ParseHomeListSections(private val readAnyArray: KFunction<UTSArray<Any>>, private val looksLikeMediaItem: KFunction<Boolean>, private val parseHomeListMediaItem: KFunction<HomeListMediaItem__1>, private val safeStr: KFunction<String>): Function1<Any?, UTSArray<HomeListSection__1>> {
    override fun invoke(payload: Any?): UTSArray<HomeListSection__1> {
        return GenPagesNewNew.setupLambda31GenParseHomeListSectionsFn(this.readAnyArray, this.looksLikeMediaItem, this.parseHomeListMediaItem, this.safeStr, payload)
    }
}
