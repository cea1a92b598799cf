/*
 * Exposes a static, argument-free GenPagesIndexIndex handler as a singleton Function0.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to the setup-local user agreement tap handler.
internal object OnHomeTapUserAgreement: FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_onHomeTapUserAgreement_fn", "setup\$lambda\$55\$gen_onHomeTapUserAgreement_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        // With no captured state, a single object instance can serve every caller.
        GenPagesIndexIndex.`setup$lambda$55$gen_onHomeTapUserAgreement_fn`()
    }
}
