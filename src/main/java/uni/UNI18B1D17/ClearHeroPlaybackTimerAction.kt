/*
 * Action that hands the shared hero playback timer box to GenPagesIndexIndex, which can reassign
 * its value in place.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.Ref

internal class ClearHeroPlaybackTimerAction constructor(
	private val heroPlaybackTimer: Ref.ObjectRef<Number>
) : Function0<Unit> {
	override fun invoke(): Unit {
		GenPagesIndexIndex.`setup$lambda$55$gen_clearHeroPlaybackTimer_fn`(this.heroPlaybackTimer)
	}
}
