/*
 * Calls GenPagesViewView.gen_onVideoError_fn on a video error, passing only the captured loading
 * Ref.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class GenPagesViewViewCompanionSetupOnVideoError(private val videoLoading: Ref<Boolean>): () -> Unit {
    override fun invoke(): Unit {
        return GenPagesViewView.gen_onVideoError_fn(videoLoading);
    }
}
