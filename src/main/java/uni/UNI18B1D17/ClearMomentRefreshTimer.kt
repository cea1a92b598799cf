/*
 * Keeps the shared ObjectRef rather than the timer number, so each call acts on the timer value
 * current at that moment.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.Ref

internal class ClearMomentRefreshTimer(
    private val momentRefreshTimer: Ref.ObjectRef<Number>
) : () -> Unit {

    override fun invoke() {
        GenPagesMomentMoment.`setup$lambda$45$gen_clearMomentRefreshTimer_fn`(momentRefreshTimer)
    }
}
