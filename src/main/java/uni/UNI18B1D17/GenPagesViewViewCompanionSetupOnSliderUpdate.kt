/*
 * Sends each slider update value to GenPagesViewView.gen_onSliderUpdate_fn, along with the
 * captured lock, dragging and current-time Refs, so the target can update playback time.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class GenPagesViewViewCompanionSetupOnSliderUpdate(private val viewVipLocked: Ref<Boolean>, private val sliderDragging: Ref<Boolean>, private val videoCurrentTime: Ref<Number>): (Number) -> Unit {
    override fun invoke(value: Number): Unit {
        return GenPagesViewView.gen_onSliderUpdate_fn(viewVipLocked, sliderDragging, videoCurrentTime, value);
    }
}
