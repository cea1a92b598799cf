/*
 * Accepts an untyped payload that may be null and returns ShortHomeSection values. It passes the
 * captured safeStr and parseShortItem function references, with the payload, to
 * GenPagesShortShort.setupLambda33GenParseSectionsFn.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class ParseSections(private val safeStr: KFunction<String>, private val parseShortItem: KFunction<ShortDramaItem>): (Any?) -> UTSArray<ShortHomeSection> {
    /**
     * The signature allows a null payload, and the callee decides what result it gives.
     */
    override fun invoke(payload: Any?): UTSArray<ShortHomeSection> {
        return GenPagesShortShort.setupLambda33GenParseSectionsFn(this.safeStr, this.parseShortItem, payload);
    }
}
