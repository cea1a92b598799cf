/*
 * Binds the target-id parser, page counter, has-more flag, reply list and page loader into a
 * callback that takes a moment and a reset flag.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class LoadMomentComments(
    private val parseMomentTargetId: KFunction<Number>,
    private val commentPage: Ref<Number>,
    private val commentHasMore: Ref<Boolean>,
    private val activeMomentReplies: Ref<UTSArray<MomentReplyItem>>,
    private val loadMomentCommentsPage: KFunction<UTSPromise<Number>>
) : (MomentItem, Boolean) -> Unit {

    /**
     * The class keeps no state besides the captured refs, so every call shares the same page
     * counter and reply list.
     */
    override fun invoke(item: MomentItem, reset: Boolean) {
        GenPagesMomentMoment.`setup$lambda$45$gen_loadMomentComments_fn`(parseMomentTargetId, commentPage, commentHasMore, activeMomentReplies, loadMomentCommentsPage, item, reset)
    }
}
