/*
 * Wraps picking composer images as a no-argument callable that passes the stored image limit and
 * the shared image-list ref to GenPagesMomentMoment.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class OnPickComposerImagesAction(
    private val maxComposerImages: Number,
    private val composerImages: Ref<UTSArray<String>>
) : () -> Unit {

    override fun invoke() {
        GenPagesMomentMoment.`setup$lambda$45$gen_onPickComposerImages_fn`(maxComposerImages, composerImages)
    }
}
