/*
 * Wraps the moment list and content-ready refs as a one-argument function, so callers pass only
 * the rows to apply.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal class ApplyMomentContent(
    private val momentList: Ref<UTSArray<MomentItem>>,
    private val momentContentReady: Ref<Boolean>
) : (UTSArray<MomentItem>) -> Unit {

    override fun invoke(rows: UTSArray<MomentItem>) {
        GenPagesMomentMoment.`setup$lambda$45$gen_applyMomentContent_fn`(momentList, momentContentReady, rows)
    }
}
