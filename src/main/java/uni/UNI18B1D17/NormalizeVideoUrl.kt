/*
 * A singleton (String) -> String wrapper for the setup's URL normalizer, with no captured state.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the page setup's local gen_normalizeVideoUrl_fn.
internal object NormalizeVideoUrl : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_normalizeVideoUrl_fn",
    "setup\$lambda\$56\$gen_normalizeVideoUrl_fn(Ljava/lang/String;)Ljava/lang/String;",
    0
), (String) -> String {
    /**
     * The raw URL is the only argument, matching the signature's single String parameter and arity
     * 1.
     */
    override operator fun invoke(rawUrl: String): String {
        return GenPagesViewView.`setup$lambda$56$gen_normalizeVideoUrl_fn`(rawUrl)
    }
}
