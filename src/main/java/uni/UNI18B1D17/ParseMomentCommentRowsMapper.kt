/*
 * Turns GenPagesMomentMoment's comment-row parser into a one-argument mapper by keeping the
 * safeStr function reference and supplying it on each call.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

class ParseMomentCommentRowsMapper(
    private val safeStr: KFunction<String>
) : (Any?) -> UTSArray<MomentReplyItem> {

    override fun invoke(value: Any?): UTSArray<MomentReplyItem> {
        return GenPagesMomentMoment.`setup$lambda$45$gen_parseMomentCommentRows_fn`(safeStr, value)
    }
}
