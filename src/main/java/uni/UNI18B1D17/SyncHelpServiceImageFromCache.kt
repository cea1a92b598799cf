/*
 * Zero-argument callable that passes its captured image-URL ref, as an object, to a top-level
 * function.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref

internal class SyncHelpServiceImageFromCache(private val helpServiceImageUrl: Ref<String>): Function0<Unit> {
    override fun invoke() {
        gen_syncHelpServiceImageFromCache_fn(helpServiceImageUrl)
    }
}
