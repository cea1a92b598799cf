/*
 * Wraps the static gen_onHomeWechatLogin_fn handler as a Function0 and passes it the captured
 * continuePendingPlayerJump reference on each call.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound reference to the setup-local WeChat login handler.
internal class OnHomeWechatLogin(private val continuePendingPlayerJump: KFunction<Unit>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_onHomeWechatLogin_fn", "setup\$lambda\$55\$gen_onHomeWechatLogin_fn(Lkotlin/reflect/KFunction;)V", 0), Function0<Unit> {
    override fun invoke() {
        // It takes the same single KFunction<Unit> argument as the guest-continue wrapper.
        GenPagesIndexIndex.`setup$lambda$55$gen_onHomeWechatLogin_fn`(this.continuePendingPlayerJump)
    }
}
