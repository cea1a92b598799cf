/*
 * Passes the shared, mutable ObjectRef timer box to the clearing routine, so element changes reach
 * every holder.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.Ref

internal class ClearCenterControlTimer(private val centerControlTimer: Ref.ObjectRef<Number>): () -> Unit {
    override fun invoke() {
        GenPagesViewView.gen_clearCenterControlTimer_fn(this.centerControlTimer)
    }
}
