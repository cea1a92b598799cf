/*
 * Exposes the static, argument-free logo click handler on GenPagesIndexIndex as a singleton
 * Function0.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to the setup-local logo click handler.
internal object OnLogoClick: FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_onLogoClick_fn", "setup\$lambda\$55\$gen_onLogoClick_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        // There is no captured state, so invoke only delegates.
        GenPagesIndexIndex.`setup$lambda$55$gen_onLogoClick_fn`()
    }
}
