/*
 * Wraps a no-argument callback that hands its captured page id, loading flag, comment list and
 * parser to GenPagesPlayerPlayer's static comment-loading routine.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class LoadCommentsFn(
    private val pageId: Ref<Number>,
    private val commentListLoading: Ref<Boolean>,
    private val commentList: Ref<UTSArray<PlayerComment>>,
    private val parseComments: KFunction<UTSArray<PlayerComment>>
) : () -> Unit {
    override fun invoke() {
        GenPagesPlayerPlayer.`setup$lambda$104$gen_loadComments_fn`(pageId, commentListLoading, commentList, parseComments)
    }
}
