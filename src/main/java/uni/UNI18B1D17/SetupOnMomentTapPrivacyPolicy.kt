/*
 * Zero-argument callable with no captured state that calls a static handler on
 * GenPagesMomentMoment.
 */
package uni.UNI18B1D17

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class SetupOnMomentTapPrivacyPolicy: FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_onMomentTapPrivacyPolicy_fn", "setup\$lambda\$45\$gen_onMomentTapPrivacyPolicy_fn()V", 0), Function0<Unit> {
    override fun invoke() {
        GenPagesMomentMoment.`setup$lambda$45$gen_onMomentTapPrivacyPolicy_fn`()
    }

    companion object {
        @JvmField
        val INSTANCE = SetupOnMomentTapPrivacyPolicy()
    }
}
