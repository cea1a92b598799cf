/*
 * Binds the like-submitting ref, the target-id parser and the moment list ref into a callback
 * taking a moment item.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.reflect.KFunction

internal class ExecuteLike(
    private val momentLikeSubmitting: Ref<Boolean>,
    private val parseMomentTargetId: KFunction<Number>,
    private val momentList: Ref<UTSArray<MomentItem>>
) : (MomentItem?) -> Unit {

    /**
     * A null item is accepted here and passed on unchanged.
     */
    override fun invoke(item: MomentItem?) {
        GenPagesMomentMoment.`setup$lambda$45$gen_executeLike_fn`(momentLikeSubmitting, parseMomentTargetId, momentList, item)
    }
}
