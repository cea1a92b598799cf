/*
 * Captures three function references and exposes them as a one-argument callback on an untyped
 * value; each call forwards those references, then the value, in that order, to
 * GenPagesCategoryCategory and returns its array.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class ParseHomeListSectionsHandler(private val readAnyArray: KFunction<UTSArray<Any?>>, private val safeStr: KFunction<String>, private val parseHomeListMediaItem: KFunction<HomeListMediaItem>): Function1<Any?, UTSArray<HomeListSection>> {
    override fun invoke(value: Any?): UTSArray<HomeListSection> {
        return GenPagesCategoryCategory.`setup$lambda$30$gen_parseHomeListSections_fn`(this.readAnyArray, this.safeStr, this.parseHomeListMediaItem, value)
    }
}
