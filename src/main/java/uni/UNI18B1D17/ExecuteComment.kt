/*
 * Binds everything the comment flow needs into a callback whose only per-call input is the moment
 * item.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

/**
 * The active moment, target id, reply list, input text and sheet visibility are held as refs, not
 * values, so the helper can update them in place. The target-id parser, input-bar offset refresher
 * and comment loader are passed along as function references.
 */
internal class ExecuteComment(
    private val activeMomentComment: Ref<MomentItem?>,
    private val activeCommentTargetId: Ref<Number>,
    private val parseMomentTargetId: KFunction<Number>,
    private val activeMomentReplies: Ref<UTSArray<MomentReplyItem>>,
    private val commentInput: Ref<String>,
    private val commentSheetVisible: Ref<Boolean>,
    private val refreshCommentInputBarBottomPx: KFunction<Unit>,
    private val loadMomentComments: KFunction<Unit>
) : (MomentItem) -> Unit {

    override fun invoke(item: MomentItem) {
        GenPagesMomentMoment.`setup$lambda$45$gen_executeComment_fn`(activeMomentComment, activeCommentTargetId, parseMomentTargetId, activeMomentReplies, commentInput, commentSheetVisible, refreshCommentInputBarBottomPx, loadMomentComments, item)
    }
}
