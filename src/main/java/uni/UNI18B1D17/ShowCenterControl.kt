/*
 * Pairs the center control visibility ref with a hide-later function reference and passes both,
 * uncalled, to GenPagesViewView's show helper on each invocation.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class ShowCenterControl(private val centerControlVisible: Ref<Boolean>, private val hideCenterControlLater: KFunction<Unit>): Function0<Unit> {
    override fun invoke(): Unit {
        return GenPagesViewView.`setup$lambda$56$gen_showCenterControl_fn`(this.centerControlVisible, this.hideCenterControlLater)
    }
}
