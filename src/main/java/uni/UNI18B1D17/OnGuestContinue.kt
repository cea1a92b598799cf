/*
 * Keeps a continuePendingJump function reference and passes it, unchanged, to GenPagesNewNew's
 * guest-continue handler on every call.
 */
package uni.UNI18B1D17

import kotlin.reflect.KFunction

internal class OnGuestContinue(private val continuePendingJump: KFunction<Unit>): Function0<Unit> {
    override fun invoke() {
        GenPagesNewNew.setupLambda31GenOnGuestContinueFn(this.continuePendingJump)
    }
}
