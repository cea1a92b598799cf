/*
 * Calls GenPagesViewView.gen_onVideoLoadedData_fn once video data has loaded, passing the captured
 * lock and loading Refs.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class GenPagesViewViewCompanionSetupOnVideoLoadedData(private val viewVipLocked: Ref<Boolean>, private val videoLoading: Ref<Boolean>): () -> Unit {
    override fun invoke(): Unit {
        return GenPagesViewView.gen_onVideoLoadedData_fn(viewVipLocked, videoLoading);
    }
}
