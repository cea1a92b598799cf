/*
 * Forwards a shared mutable box holding a nullable timer handle to the GenPagesNewNew
 * clearRefreshTimer helper on each call.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.Ref

class ClearRefreshTimer (
    private val refreshTimer: Ref.ObjectRef<Number?>
): Function0<Unit> {
    override operator fun invoke(): Unit {
        return GenPagesNewNew.`setup$lambda$31$gen_clearRefreshTimer_fn`(refreshTimer)
    }
}
