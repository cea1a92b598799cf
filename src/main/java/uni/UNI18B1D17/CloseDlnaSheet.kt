/*
 * Wraps the player page's DLNA-sheet close helper as a no-argument callback, passing it the
 * captured visibility Ref and discovery-stop function on each call.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class CloseDlnaSheet (private val dlnaSheetVisible: Ref<Boolean>, private val stopDlnaDiscovery: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        GenPagesPlayerPlayer.`setup$lambda$104$gen_closeDlnaSheet_fn`(dlnaSheetVisible, stopDlnaDiscovery);
    }
}
