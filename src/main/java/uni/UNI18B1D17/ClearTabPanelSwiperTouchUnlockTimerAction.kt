/*
 * Action that passes the tab panel swiper unlock timer box, not its current number, so the target
 * can read or replace the shared value.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.Ref

internal class ClearTabPanelSwiperTouchUnlockTimerAction constructor(
	private val tabPanelSwiperTouchUnlockTimer: Ref.ObjectRef<Number>
) : Function0<Unit> {
	override fun invoke(): Unit {
		GenPagesIndexIndex.`setup$lambda$55$gen_clearTabPanelSwiperTouchUnlockTimer_fn`(this.tabPanelSwiperTouchUnlockTimer)
	}
}
