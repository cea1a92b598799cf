/*
 * Wraps the composer image-list ref in a callable that yields a promise of a string array built
 * from that ref.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

class UploadComposerImagesSequentialAction(
    private val composerImages: Ref<UTSArray<String>>
) : () -> UTSPromise<UTSArray<String>> {

    /**
     * Returns the callee's promise directly, and callers await it.
     */
    override fun invoke(): UTSPromise<UTSArray<String>> {
        return GenPagesMomentMoment.`setup$lambda$45$gen_uploadComposerImagesSequential_fn`(composerImages)
    }
}
