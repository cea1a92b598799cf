package uni.UNI18B1D17

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.compareTo
import kotlin.jvm.internal.Ref as KRef

internal open class GenPagesIndexIndexOnTabPanelTouchStart(
    val tabPanelSwiperDisableTouch: Ref<Boolean>,
    val panelTouchTrackingActive: KRef.BooleanRef,
    val panelTouchStartX: KRef.ObjectRef<Number>,
    val panelTouchStartY: KRef.ObjectRef<Number>
): Function1<UniTouchEvent, Unit> {
    override fun invoke(event: UniTouchEvent) {
        // A touch start with no touch points, or while the circle row holds the touch, leaves the
        // tracking state as it was.
        if (tabPanelSwiperDisableTouch.value || event.touches.length <= 0) {
            return
        }
        val touch = event.touches[0]
        panelTouchStartX.element = touch.clientX
        panelTouchStartY.element = touch.clientY
        // The flag is set last, after both start coordinates are stored for touch end to read.
        panelTouchTrackingActive.element = true
    }
}
