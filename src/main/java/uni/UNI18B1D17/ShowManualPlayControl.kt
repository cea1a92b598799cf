/*
 * Bundles the timer-clearing function reference with the center control visibility and playing
 * refs, forwarding all three to GenPagesViewView's manual play control helper on each call.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class ShowManualPlayControl(private val clearCenterControlTimer: KFunction<Unit>, private val centerControlVisible: Ref<Boolean>, private val videoPlaying: Ref<Boolean>): Function0<Unit> {
    override fun invoke(): Unit {
        return GenPagesViewView.`setup$lambda$56$gen_showManualPlayControl_fn`(this.clearCenterControlTimer, this.centerControlVisible, this.videoPlaying)
    }
}
