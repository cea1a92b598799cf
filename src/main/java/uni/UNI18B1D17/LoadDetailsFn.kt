/*
 * A callback taking an id. It passes the loading flag and two captured functions, followed by that
 * id, to GenPagesPlayerPlayer's static details-loading routine.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class LoadDetailsFn(
    private val playerLoading: Ref<Boolean>,
    private val applyDetails: KFunction<Unit>,
    private val updateEpScrollLeft: KFunction<Unit>
) : (Number) -> Unit {
    override fun invoke(id: Number) {
        GenPagesPlayerPlayer.`setup$lambda$104$gen_loadDetails_fn`(playerLoading, applyDetails, updateEpScrollLeft, id)
    }
}
