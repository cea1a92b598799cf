/*
 * Exposes the setup's video-element lookup as a singleton no-argument function returning Any?,
 * since it captures no state.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the page setup's local gen_getH5VideoElement_fn.
internal object GetH5VideoElement : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_getH5VideoElement_fn",
    "setup\$lambda\$56\$gen_getH5VideoElement_fn()Ljava/lang/Object;",
    0
), () -> Any? {
    /**
     * The nullable return type lets the result pass through unchanged.
     */
    override operator fun invoke(): Any? {
        return GenPagesViewView.`setup$lambda$56$gen_getH5VideoElement_fn`()
    }
}
