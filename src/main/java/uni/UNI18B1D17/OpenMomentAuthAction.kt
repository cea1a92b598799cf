/*
 * Binds three shared refs into a two-argument callable that forwards them with the action number
 * and the item to GenPagesMomentMoment.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

class OpenMomentAuthAction(
    private val pendingMomentAction: Ref<Number>,
    private val pendingMomentItem: Ref<MomentItem?>,
    private val momentAuthSheetVisible: Ref<Boolean>
) : (Number, MomentItem?) -> Unit {

    /**
     * item may be null and is passed on unchanged.
     */
    override fun invoke(action: Number, item: MomentItem?) {
        GenPagesMomentMoment.`setup$lambda$45$gen_openMomentAuth_fn`(pendingMomentAction, pendingMomentItem, momentAuthSheetVisible, action, item)
    }
}
