/*
 * Sends the final slider value to GenPagesViewView.gen_onSliderChange_fn, along with the captured
 * lock and dragging Refs and the seek and play function references.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class GenPagesViewViewCompanionSetupOnSliderChange(private val viewVipLocked: Ref<Boolean>, private val sliderDragging: Ref<Boolean>, private val seekCurrentVideo: KFunction<Unit>, private val playCurrentVideo: KFunction<Unit>): (Number) -> Unit {
    override fun invoke(value: Number): Unit {
        return GenPagesViewView.gen_onSliderChange_fn(viewVipLocked, sliderDragging, seekCurrentVideo, playCurrentVideo, value);
    }
}
