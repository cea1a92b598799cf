/*
 * Stateless singleton that combines an existing reply list with incoming replies through the page
 * helper, keeping source-then-incoming argument order.
 */
package uni.UNI18B1D17

import io.dcloud.uts.UTSArray

internal object MergeMomentReplies : (UTSArray<MomentReplyItem>, UTSArray<MomentReplyItem>) -> UTSArray<MomentReplyItem> {

    override fun invoke(source: UTSArray<MomentReplyItem>, incoming: UTSArray<MomentReplyItem>): UTSArray<MomentReplyItem> {
        return GenPagesMomentMoment.`setup$lambda$45$gen_mergeMomentReplies_fn`(source, incoming)
    }
}
