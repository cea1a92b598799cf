/*
 * Exposes a static, argument-free GenPagesIndexIndex handler as a singleton Function0.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to the setup-local privacy policy tap handler.
internal object OnHomeTapPrivacyPolicy: FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_onHomeTapPrivacyPolicy_fn", "setup\$lambda\$55\$gen_onHomeTapPrivacyPolicy_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        // Nothing is captured, so one shared object serves every caller.
        GenPagesIndexIndex.`setup$lambda$55$gen_onHomeTapPrivacyPolicy_fn`()
    }
}
