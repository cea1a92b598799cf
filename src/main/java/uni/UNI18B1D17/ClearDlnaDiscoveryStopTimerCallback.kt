/*
 * Keeps the nullable timer handle in a Ref.ObjectRef box, so a change the static method makes to
 * its element is visible to every holder of that box.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.Ref

class ClearDlnaDiscoveryStopTimerCallback (private val dlnaDiscoveryStopTimer: Ref.ObjectRef<Number?>): () -> Unit {
    override fun invoke(): Unit {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_clearDlnaDiscoveryStopTimer_fn`(dlnaDiscoveryStopTimer)
    }
}
