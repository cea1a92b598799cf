/*
 * A singleton no-argument Unit function that wraps the setup's goBack routine; it needs no
 * captured state, so one shared instance serves every caller.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the page setup's local gen_goBack_fn.
internal object GoBack : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_goBack_fn",
    "setup\$lambda\$56\$gen_goBack_fn()V",
    0
), () -> Unit {
    override operator fun invoke() {
        return GenPagesViewView.`setup$lambda$56$gen_goBack_fn`()
    }
}
