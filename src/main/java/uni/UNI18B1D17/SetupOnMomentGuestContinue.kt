/*
 * Zero-argument callable that passes the captured continuePendingMomentAction reference to a
 * static handler on GenPagesMomentMoment.
 */
package uni.UNI18B1D17

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * Shares its constructor shape with SetupOnMomentWechatLogin; only the target handler differs.
 */
internal class SetupOnMomentGuestContinue(private val continuePendingMomentAction: KFunction<Unit>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_onMomentGuestContinue_fn", "setup\$lambda\$45\$gen_onMomentGuestContinue_fn(Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    override fun invoke() {
        GenPagesMomentMoment.`setup$lambda$45$gen_onMomentGuestContinue_fn`(continuePendingMomentAction)
    }
}
