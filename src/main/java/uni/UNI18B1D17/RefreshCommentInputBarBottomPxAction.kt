/*
 * A no-argument callable holding the bottom-offset ref; each call hands that ref over, so the
 * callee can write the new value into it.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

class RefreshCommentInputBarBottomPxAction(
    private val commentInputBarBottomPx: Ref<Number>
) : () -> Unit {

    override fun invoke() {
        GenPagesMomentMoment.`setup$lambda$45$gen_refreshCommentInputBarBottomPx_fn`(commentInputBarBottomPx)
    }
}
