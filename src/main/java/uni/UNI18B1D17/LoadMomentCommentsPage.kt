/*
 * Binds the target-id parser, reply list, loading flag, row parser and reply merger into a
 * callback that loads one comment page for a moment.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class LoadMomentCommentsPage(
    private val parseMomentTargetId: KFunction<Number>,
    private val activeMomentReplies: Ref<UTSArray<MomentReplyItem>>,
    private val commentListLoading: Ref<Boolean>,
    private val parseMomentCommentRows: KFunction<UTSArray<MomentReplyItem>>,
    private val mergeMomentReplies: KFunction<UTSArray<MomentReplyItem>>
) : (MomentItem, Number, Boolean, Boolean) -> UTSPromise<Number> {

    /**
     * The page number, reset and preserveExisting flags are per-call inputs forwarded as given.
     * The helper's promise of a Number is returned unchanged, so callers can chain on it.
     */
    override fun invoke(item: MomentItem, page: Number, reset: Boolean, preserveExisting: Boolean): UTSPromise<Number> {
        return GenPagesMomentMoment.`setup$lambda$45$gen_loadMomentCommentsPage_fn`(parseMomentTargetId, activeMomentReplies, commentListLoading, parseMomentCommentRows, mergeMomentReplies, item, page, reset, preserveExisting)
    }
}
