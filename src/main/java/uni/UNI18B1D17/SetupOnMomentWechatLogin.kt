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
 * Constructor matches SetupOnMomentGuestContinue, so both receive the same reference type but
 * reach different handlers.
 */
internal class SetupOnMomentWechatLogin(private val continuePendingMomentAction: KFunction<Unit>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_onMomentWechatLogin_fn", "setup\$lambda\$45\$gen_onMomentWechatLogin_fn(Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    override fun invoke() {
        GenPagesMomentMoment.`setup$lambda$45$gen_onMomentWechatLogin_fn`(continuePendingMomentAction)
    }
}
