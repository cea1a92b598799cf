/*
 * Bundles the comment state refs and the comment loader into a no-argument callable, so one call
 * sends a second-level comment with all five captured values.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

class OnSendSecondCommentAction(
    private val commentSubmitting: Ref<Boolean>,
    private val commentInput: Ref<String>,
    private val activeMomentComment: Ref<MomentItem?>,
    private val activeCommentTargetId: Ref<Number>,
    private val loadMomentComments: KFunction<Unit>
) : () -> Unit {

    /**
     * The refs themselves are passed, not their values, so the callee works on the current shared
     * state at call time.
     */
    override fun invoke() {
        GenPagesMomentMoment.`setup$lambda$45$gen_onSendSecondComment_fn`(commentSubmitting, commentInput, activeMomentComment, activeCommentTargetId, loadMomentComments)
    }
}
