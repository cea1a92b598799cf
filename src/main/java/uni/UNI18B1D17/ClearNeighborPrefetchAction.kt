/*
 * Action that forwards the shared prefetch timer ObjectRef, so a value the target stores there is
 * seen by every other holder.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.Ref

internal class ClearNeighborPrefetchAction constructor(
	private val prefetchTimer: Ref.ObjectRef<Number>
) : Function0<Unit> {
	override fun invoke(): Unit {
		GenPagesIndexIndex.`setup$lambda$55$gen_clearNeighborPrefetch_fn`(this.prefetchTimer)
	}
}
