/*
 * Takes the new visibility flag and forwards it, with the captured sheet-visibility reference and
 * stop function, to GenPagesPlayerPlayer's static change routine.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class OnDlnaSheetVisibleChangeFn(
    private val dlnaSheetVisible: Ref<Boolean>,
    private val stopDlnaDiscovery: KFunction<Unit>
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        GenPagesPlayerPlayer.`setup$lambda$104$gen_onDlnaSheetVisibleChange_fn`(dlnaSheetVisible, stopDlnaDiscovery, visible)
    }
}
