/*
 * A singleton (Number) -> Number wrapper for the setup's time normalizer; it captures nothing, so
 * one shared object serves all callers.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the page setup's local gen_normalizeTimeValue_fn.
internal object NormalizeTimeValue : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_normalizeTimeValue_fn",
    "setup\$lambda\$56\$gen_normalizeTimeValue_fn(Ljava/lang/Number;)Ljava/lang/Number;",
    0
), (Number) -> Number {
    /**
     * The value goes straight through as the only parameter in the signature.
     */
    override operator fun invoke(value: Number): Number {
        return GenPagesViewView.`setup$lambda$56$gen_normalizeTimeValue_fn`(value)
    }
}
