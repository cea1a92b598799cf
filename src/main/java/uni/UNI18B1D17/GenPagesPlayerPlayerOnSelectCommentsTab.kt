/*
 * Holds the infoTab ref and the comment-loading function so a no-argument callback can hand both
 * to setupLambda104GenOnSelectCommentsTabFn on every call.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesPlayerPlayerOnSelectCommentsTab(
    private val infoTab: Ref<Number>,
    private val loadComments: KFunction<Unit>
) : Function0<Unit> {
    override fun invoke() {
        return GenPagesPlayerPlayer.setupLambda104GenOnSelectCommentsTabFn(infoTab, loadComments);
    }
}
