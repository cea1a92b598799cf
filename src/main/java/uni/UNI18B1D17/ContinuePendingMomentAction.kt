/*
 * Bundles the pending action and pending item refs, the auth sheet visibility ref and the comment,
 * like and FAB executors into one no-argument callback. The refs themselves are held, so the
 * helper reads the pending state as it is at call time.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class ContinuePendingMomentAction(
    private val pendingMomentAction: Ref<Number>,
    private val pendingMomentItem: Ref<MomentItem?>,
    private val momentAuthSheetVisible: Ref<Boolean>,
    private val executeComment: KFunction<Unit>,
    private val executeLike: KFunction<Unit>,
    private val executeFab: KFunction<Unit>
) : () -> Unit {

    override fun invoke() {
        GenPagesMomentMoment.`setup$lambda$45$gen_continuePendingMomentAction_fn`(pendingMomentAction, pendingMomentItem, momentAuthSheetVisible, executeComment, executeLike, executeFab)
    }
}
