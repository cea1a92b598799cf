/*
 * Maps an untyped value to an array of MomentItem by forwarding it, with three captured helper
 * function references, to GenPagesMomentMoment.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class ParseMomentRowsMapper(
    private val safeStr: KFunction<String>,
    private val safeNum: KFunction<Number>,
    private val asBool: KFunction<Boolean>
) : (Any?) -> UTSArray<MomentItem> {

    /**
     * value is passed through unchecked, and the callee handles it.
     */
    override fun invoke(value: Any?): UTSArray<MomentItem> {
        return GenPagesMomentMoment.`setup$lambda$45$gen_parseMomentRows_fn`(safeStr, safeNum, asBool, value)
    }
}
