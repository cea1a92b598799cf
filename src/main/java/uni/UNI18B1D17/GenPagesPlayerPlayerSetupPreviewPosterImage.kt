/*
 * Exposes the poster preview action as a stateless singleton Function1 that takes an image URL and
 * returns Unit.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Callable reference to the local function gen_previewPosterImage_fn declared in setup.
internal object GenPagesPlayerPlayerSetupPreviewPosterImage : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_previewPosterImage_fn", "setup\$lambda\$104\$gen_previewPosterImage_fn(Ljava/lang/String;)V", 0), Function1<String, Unit> {
    /**
     * This call is used only for its effect; the return statement just passes on the Unit from the
     * static helper.
     */
    override fun invoke(url: String) {
        return GenPagesPlayerPlayer.`setup$lambda$104$gen_previewPosterImage_fn`(url)
    }
}
