/*
 * Abandons a panel swipe on touch cancel by clearing the tracking flag, so no tab switch follows.
 */
package uni.UNI18B1D17

import kotlin.jvm.internal.Ref

internal open class GenPagesIndexIndexOnTabPanelTouchCancel(
    val panelTouchTrackingActive: Ref.BooleanRef
): Function0<Unit> {
    override fun invoke() {
        panelTouchTrackingActive.element = false
    }
}
